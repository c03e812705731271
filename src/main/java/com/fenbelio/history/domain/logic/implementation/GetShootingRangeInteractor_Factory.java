/*
 * A Dagger factory that builds a new GetShootingRangeInteractor from the preferences its provider
 * supplies; create is a static alternative to the constructor.
 */
package com.fenbelio.history.domain.logic.implementation;

import com.fenbelio.settings.domain.model.SweetzpotPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetShootingRangeInteractor_Factory implements Factory<GetShootingRangeInteractor> {
  private final Provider<SweetzpotPreferences> preferencesProvider;

  public GetShootingRangeInteractor_Factory(Provider<SweetzpotPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public GetShootingRangeInteractor get() {
    // The preferences provider is read at each get, not once when the factory is made.
    return new GetShootingRangeInteractor(preferencesProvider.get());
  }

  public static GetShootingRangeInteractor_Factory create(
      Provider<SweetzpotPreferences> preferencesProvider) {
    return new GetShootingRangeInteractor_Factory(preferencesProvider);
  }
}
