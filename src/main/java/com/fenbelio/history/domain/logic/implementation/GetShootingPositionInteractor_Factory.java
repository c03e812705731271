/*
 * A Dagger factory that builds a new GetShootingPositionInteractor from the preferences its
 * provider supplies; create is a static alternative to the constructor.
 */
package com.fenbelio.history.domain.logic.implementation;

import com.fenbelio.settings.domain.model.SweetzpotPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetShootingPositionInteractor_Factory implements Factory<GetShootingPositionInteractor> {
  private final Provider<SweetzpotPreferences> preferencesProvider;

  public GetShootingPositionInteractor_Factory(
      Provider<SweetzpotPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public GetShootingPositionInteractor get() {
    // The preferences provider is read at each get, not once when the factory is made.
    return new GetShootingPositionInteractor(preferencesProvider.get());
  }

  public static GetShootingPositionInteractor_Factory create(
      Provider<SweetzpotPreferences> preferencesProvider) {
    return new GetShootingPositionInteractor_Factory(preferencesProvider);
  }
}
