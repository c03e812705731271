/*
 * Creates a new GetDemoModeInteractor on every get call, passing in the SweetzpotPreferences
 * obtained from preferencesProvider at that time; create wraps a given provider in a new factory.
 */
package com.fenbelio.settings.domain.logic.implementation;

import com.fenbelio.settings.domain.model.SweetzpotPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDemoModeInteractor_Factory implements Factory<GetDemoModeInteractor> {
  private final Provider<SweetzpotPreferences> preferencesProvider;

  public GetDemoModeInteractor_Factory(Provider<SweetzpotPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public GetDemoModeInteractor get() {
    // The preferences object is fetched each time, so sharing follows the provider's scope.
    return new GetDemoModeInteractor(preferencesProvider.get());
  }

  public static GetDemoModeInteractor_Factory create(
      Provider<SweetzpotPreferences> preferencesProvider) {
    return new GetDemoModeInteractor_Factory(preferencesProvider);
  }
}
