/*
 * Dagger factory that builds a new ComputeCalibrationValuesInteractor on every get. It takes each
 * of the four dependencies from its Provider in constructor order: executor, UI thread, vital
 * capacity reader, calibration value store.
 */
package com.fenbelio.home.domain.logic.implementation;

import com.fenbelio.infrastructure.executor.interfaces.Executor;
import com.fenbelio.infrastructure.executor.interfaces.UIThread;
import com.fenbelio.settings.domain.logic.interfaces.GetFlowCalibrationValues;
import com.fenbelio.settings.domain.logic.interfaces.GetVitalCapacity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComputeCalibrationValuesInteractor_Factory implements Factory<ComputeCalibrationValuesInteractor> {
  /**
   * Providers are held rather than instances, so whatever scoping they apply is honoured on each
   * get.
   */
  private final Provider<Executor> executorProvider;

  private final Provider<UIThread> uiThreadProvider;

  private final Provider<GetVitalCapacity> getVitalCapacityProvider;

  private final Provider<GetFlowCalibrationValues> getFlowCalibrationValuesProvider;

  public ComputeCalibrationValuesInteractor_Factory(
      Provider<Executor> executorProvider,
      Provider<UIThread> uiThreadProvider,
      Provider<GetVitalCapacity> getVitalCapacityProvider,
      Provider<GetFlowCalibrationValues> getFlowCalibrationValuesProvider) {
    this.executorProvider = executorProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.getVitalCapacityProvider = getVitalCapacityProvider;
    this.getFlowCalibrationValuesProvider = getFlowCalibrationValuesProvider;
  }

  @Override
  public ComputeCalibrationValuesInteractor get() {
    return new ComputeCalibrationValuesInteractor(
        executorProvider.get(),
        uiThreadProvider.get(),
        getVitalCapacityProvider.get(),
        getFlowCalibrationValuesProvider.get());
  }

  /**
   * Static creator that does the same as calling the constructor with these providers.
   */
  public static ComputeCalibrationValuesInteractor_Factory create(
      Provider<Executor> executorProvider,
      Provider<UIThread> uiThreadProvider,
      Provider<GetVitalCapacity> getVitalCapacityProvider,
      Provider<GetFlowCalibrationValues> getFlowCalibrationValuesProvider) {
    return new ComputeCalibrationValuesInteractor_Factory(
        executorProvider,
        uiThreadProvider,
        getVitalCapacityProvider,
        getFlowCalibrationValuesProvider);
  }
}
