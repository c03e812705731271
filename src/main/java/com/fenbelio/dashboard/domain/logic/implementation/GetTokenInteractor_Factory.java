/*
 * Dagger factory for GetTokenInteractor; it keeps the SessionPreferences provider and, on each
 * get, resolves it and wraps the result in a new interactor.
 */
package com.fenbelio.dashboard.domain.logic.implementation;

import com.fenbelio.dashboard.domain.model.SessionPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTokenInteractor_Factory implements Factory<GetTokenInteractor> {
  private final Provider<SessionPreferences> preferencesProvider;

  public GetTokenInteractor_Factory(Provider<SessionPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Returns a new GetTokenInteractor per call, each built on whatever preferences object the
   * provider returns.
   */
  @Override
  public GetTokenInteractor get() {
    return new GetTokenInteractor(preferencesProvider.get());
  }

  public static GetTokenInteractor_Factory create(Provider<SessionPreferences> preferencesProvider) {
    return new GetTokenInteractor_Factory(preferencesProvider);
  }
}
