/*
 * Produces a ComputeFlowInteractor on each get() call, wiring in the calibration-mode and
 * flow-calibration-values lookups from two providers. create is a static wrapper around the
 * constructor, and neither provider is queried before get() runs.
 */
package com.fenbelio.dashboard.domain.logic.implementation;

import com.fenbelio.settings.domain.logic.interfaces.GetCalibrationMode;
import com.fenbelio.settings.domain.logic.interfaces.GetFlowCalibrationValues;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComputeFlowInteractor_Factory implements Factory<ComputeFlowInteractor> {
  private final Provider<GetCalibrationMode> getCalibrationModeProvider;

  private final Provider<GetFlowCalibrationValues> getFlowCalibrationValuesProvider;

  public ComputeFlowInteractor_Factory(Provider<GetCalibrationMode> getCalibrationModeProvider, Provider<GetFlowCalibrationValues> getFlowCalibrationValuesProvider) {
    this.getCalibrationModeProvider = getCalibrationModeProvider;
    this.getFlowCalibrationValuesProvider = getFlowCalibrationValuesProvider;
  }

  @Override
  public ComputeFlowInteractor get() {
    // Each call builds a separate interactor and asks both providers again, so whether the
    // calibration objects are shared between interactors depends on the providers' scope.
    return new ComputeFlowInteractor(getCalibrationModeProvider.get(), getFlowCalibrationValuesProvider.get());
  }

  public static ComputeFlowInteractor_Factory create(Provider<GetCalibrationMode> getCalibrationModeProvider, Provider<GetFlowCalibrationValues> getFlowCalibrationValuesProvider) {
    return new ComputeFlowInteractor_Factory(getCalibrationModeProvider, getFlowCalibrationValuesProvider);
  }
}
