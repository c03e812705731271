/*
 * Creates GetCalibrationModeInteractor instances, each built around the SweetzpotPreferences that
 * preferencesProvider supplies at that moment. No interactor is cached, so every get call returns
 * a new one; create just wraps the provider in a new factory.
 */
package com.fenbelio.settings.domain.logic.implementation;

import com.fenbelio.settings.domain.model.SweetzpotPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCalibrationModeInteractor_Factory
    implements Factory<GetCalibrationModeInteractor> {
  private final Provider<SweetzpotPreferences> preferencesProvider;

  public GetCalibrationModeInteractor_Factory(Provider<SweetzpotPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public GetCalibrationModeInteractor get() {
    // Preferences are resolved per call, so whether interactors share them depends on the
    // provider's scope.
    return new GetCalibrationModeInteractor(preferencesProvider.get());
  }

  public static GetCalibrationModeInteractor_Factory create(
      Provider<SweetzpotPreferences> preferencesProvider) {
    return new GetCalibrationModeInteractor_Factory(preferencesProvider);
  }
}
