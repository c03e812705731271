/*
 * Supplies GetTestConnectionModeInteractor instances to Dagger: the constructor or create stores a
 * provider of SweetzpotPreferences, and each get() builds a new interactor from whatever that
 * provider returns at that moment.
 */
package com.fenbelio.settings.domain.logic.implementation;

import com.fenbelio.settings.domain.model.SweetzpotPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTestConnectionModeInteractor_Factory
    implements Factory<GetTestConnectionModeInteractor> {
  private final Provider<SweetzpotPreferences> preferencesProvider;

  public GetTestConnectionModeInteractor_Factory(
      Provider<SweetzpotPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public GetTestConnectionModeInteractor get() {
    return new GetTestConnectionModeInteractor(preferencesProvider.get());
  }

  public static GetTestConnectionModeInteractor_Factory create(
      Provider<SweetzpotPreferences> preferencesProvider) {
    return new GetTestConnectionModeInteractor_Factory(preferencesProvider);
  }
}
