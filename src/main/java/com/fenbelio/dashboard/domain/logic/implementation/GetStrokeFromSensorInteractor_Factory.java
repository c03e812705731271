/*
 * Dagger factory for GetStrokeFromSensorInteractor. It keeps providers for a strain gauge reading
 * source, a stroke computation and the demo mode lookup, and each get call pulls one value from
 * each and constructs a new interactor with them.
 */
package com.fenbelio.dashboard.domain.logic.implementation;

import com.fenbelio.dashboard.domain.logic.interfaces.ComputeStroke;
import com.fenbelio.dashboard.domain.logic.interfaces.GetStrainGaugeReading;
import com.fenbelio.settings.domain.logic.interfaces.GetDemoMode;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStrokeFromSensorInteractor_Factory implements Factory<GetStrokeFromSensorInteractor> {
  private final Provider<GetStrainGaugeReading> getStrainGaugeReadingProvider;

  private final Provider<ComputeStroke> computeStrokeProvider;

  private final Provider<GetDemoMode> getDemoModeProvider;

  public GetStrokeFromSensorInteractor_Factory(
      Provider<GetStrainGaugeReading> getStrainGaugeReadingProvider,
      Provider<ComputeStroke> computeStrokeProvider,
      Provider<GetDemoMode> getDemoModeProvider) {
    this.getStrainGaugeReadingProvider = getStrainGaugeReadingProvider;
    this.computeStrokeProvider = computeStrokeProvider;
    this.getDemoModeProvider = getDemoModeProvider;
  }

  /**
   * Arguments follow the interactor's constructor order: reading source, stroke computation, then
   * demo mode; every call returns a fresh interactor.
   */
  @Override
  public GetStrokeFromSensorInteractor get() {
    return new GetStrokeFromSensorInteractor(
        getStrainGaugeReadingProvider.get(), computeStrokeProvider.get(), getDemoModeProvider.get());
  }

  /**
   * Same wiring as the constructor, offered as a static method; the providers are stored here, not
   * invoked.
   */
  public static GetStrokeFromSensorInteractor_Factory create(
      Provider<GetStrainGaugeReading> getStrainGaugeReadingProvider,
      Provider<ComputeStroke> computeStrokeProvider,
      Provider<GetDemoMode> getDemoModeProvider) {
    return new GetStrokeFromSensorInteractor_Factory(
        getStrainGaugeReadingProvider, computeStrokeProvider, getDemoModeProvider);
  }
}
