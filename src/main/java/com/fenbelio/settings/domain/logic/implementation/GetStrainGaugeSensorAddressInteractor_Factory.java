/*
 * Supplies GetStrainGaugeSensorAddressInteractor instances to Dagger: the factory keeps a provider
 * of SweetzpotPreferences, and each get() asks that provider for the preferences and builds a new
 * interactor around them.
 */
package com.fenbelio.settings.domain.logic.implementation;

import com.fenbelio.settings.domain.model.SweetzpotPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStrainGaugeSensorAddressInteractor_Factory
    implements Factory<GetStrainGaugeSensorAddressInteractor> {
  private final Provider<SweetzpotPreferences> preferencesProvider;

  public GetStrainGaugeSensorAddressInteractor_Factory(
      Provider<SweetzpotPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public GetStrainGaugeSensorAddressInteractor get() {
    // A fresh interactor is built on each call, and whether the preferences object is shared
    // depends on how the provider is scoped.
    return new GetStrainGaugeSensorAddressInteractor(preferencesProvider.get());
  }

  public static GetStrainGaugeSensorAddressInteractor_Factory create(
      Provider<SweetzpotPreferences> preferencesProvider) {
    return new GetStrainGaugeSensorAddressInteractor_Factory(preferencesProvider);
  }
}
