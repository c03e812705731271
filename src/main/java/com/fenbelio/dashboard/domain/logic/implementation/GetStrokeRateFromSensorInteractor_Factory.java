/*
 * Dagger factory for GetStrokeRateFromSensorInteractor, built from a GetStroke source and a
 * GetStrainGaugeSensorAddress lookup. The providers are kept as given and resolved only inside
 * get, which constructs a fresh interactor each time it is called.
 */
package com.fenbelio.dashboard.domain.logic.implementation;

import com.fenbelio.dashboard.domain.logic.interfaces.GetStroke;
import com.fenbelio.settings.domain.logic.interfaces.GetStrainGaugeSensorAddress;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStrokeRateFromSensorInteractor_Factory implements Factory<GetStrokeRateFromSensorInteractor> {
  private final Provider<GetStroke> getStrokeProvider;

  private final Provider<GetStrainGaugeSensorAddress> getStrainGaugeSensorAddressProvider;

  public GetStrokeRateFromSensorInteractor_Factory(
      Provider<GetStroke> getStrokeProvider,
      Provider<GetStrainGaugeSensorAddress> getStrainGaugeSensorAddressProvider) {
    this.getStrokeProvider = getStrokeProvider;
    this.getStrainGaugeSensorAddressProvider = getStrainGaugeSensorAddressProvider;
  }

  /**
   * The stroke source comes first and the sensor address lookup second, matching the interactor
   * constructor.
   */
  @Override
  public GetStrokeRateFromSensorInteractor get() {
    return new GetStrokeRateFromSensorInteractor(
        getStrokeProvider.get(), getStrainGaugeSensorAddressProvider.get());
  }

  /**
   * Static factory method with the same parameter order as the constructor.
   */
  public static GetStrokeRateFromSensorInteractor_Factory create(
      Provider<GetStroke> getStrokeProvider,
      Provider<GetStrainGaugeSensorAddress> getStrainGaugeSensorAddressProvider) {
    return new GetStrokeRateFromSensorInteractor_Factory(
        getStrokeProvider, getStrainGaugeSensorAddressProvider);
  }
}
