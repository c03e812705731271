/*
 * Builds GetFlowCalibrationValueInteractor objects from the SweetzpotPreferences returned by
 * preferencesProvider. Each get call creates a new interactor and resolves the preferences again,
 * keeping no state beyond the provider; create returns a fresh factory around it.
 */
package com.fenbelio.settings.domain.logic.implementation;

import com.fenbelio.settings.domain.model.SweetzpotPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFlowCalibrationValueInteractor_Factory
    implements Factory<GetFlowCalibrationValueInteractor> {
  private final Provider<SweetzpotPreferences> preferencesProvider;

  public GetFlowCalibrationValueInteractor_Factory(
      Provider<SweetzpotPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public GetFlowCalibrationValueInteractor get() {
    // A failure inside the provider reaches the caller before any interactor is constructed.
    return new GetFlowCalibrationValueInteractor(preferencesProvider.get());
  }

  public static GetFlowCalibrationValueInteractor_Factory create(
      Provider<SweetzpotPreferences> preferencesProvider) {
    return new GetFlowCalibrationValueInteractor_Factory(preferencesProvider);
  }
}
