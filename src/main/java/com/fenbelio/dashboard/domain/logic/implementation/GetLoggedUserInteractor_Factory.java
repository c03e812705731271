/*
 * Dagger factory for GetLoggedUserInteractor that keeps a SessionPreferences provider. Each get()
 * resolves the provider and wraps the result in a new interactor; create() is the static path to a
 * new factory and does the same as the public constructor.
 */
package com.fenbelio.dashboard.domain.logic.implementation;

import com.fenbelio.dashboard.domain.model.SessionPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLoggedUserInteractor_Factory implements Factory<GetLoggedUserInteractor> {
  private final Provider<SessionPreferences> preferencesProvider;

  public GetLoggedUserInteractor_Factory(Provider<SessionPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public GetLoggedUserInteractor get() {
    return new GetLoggedUserInteractor(preferencesProvider.get());
  }

  public static GetLoggedUserInteractor_Factory create(
      Provider<SessionPreferences> preferencesProvider) {
    return new GetLoggedUserInteractor_Factory(preferencesProvider);
  }
}
