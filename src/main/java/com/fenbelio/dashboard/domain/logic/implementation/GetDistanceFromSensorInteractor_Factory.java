/*
 * Supplies GetDistanceFromSensorInteractor instances to Dagger. Each get call asks the GetLocation
 * provider for a location source and wraps it in a new interactor.
 */
package com.fenbelio.dashboard.domain.logic.implementation;

import com.fenbelio.dashboard.domain.logic.interfaces.GetLocation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDistanceFromSensorInteractor_Factory implements Factory<GetDistanceFromSensorInteractor> {
  private final Provider<GetLocation> getLocationProvider;

  public GetDistanceFromSensorInteractor_Factory(Provider<GetLocation> getLocationProvider) {
    this.getLocationProvider = getLocationProvider;
  }

  @Override
  public GetDistanceFromSensorInteractor get() {
    // Create and the constructor only store the provider, so no location source is requested until
    // get runs.
    return new GetDistanceFromSensorInteractor(getLocationProvider.get());
  }

  public static GetDistanceFromSensorInteractor_Factory create(Provider<GetLocation> getLocationProvider) {
    return new GetDistanceFromSensorInteractor_Factory(getLocationProvider);
  }
}
