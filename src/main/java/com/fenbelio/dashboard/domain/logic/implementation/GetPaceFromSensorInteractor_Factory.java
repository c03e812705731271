/*
 * Dagger factory for GetPaceFromSensorInteractor, which is given a GetLocation source, a
 * ComputePace and a Clock. Clock is referenced without an import, so it resolves to a type in this
 * same package. The three providers are stored as given, and each get() resolves them once to
 * build a new interactor.
 */
package com.fenbelio.dashboard.domain.logic.implementation;

import com.fenbelio.dashboard.domain.logic.interfaces.ComputePace;
import com.fenbelio.dashboard.domain.logic.interfaces.GetLocation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPaceFromSensorInteractor_Factory
    implements Factory<GetPaceFromSensorInteractor> {
  private final Provider<GetLocation> getLocationProvider;

  private final Provider<ComputePace> computePaceProvider;

  private final Provider<Clock> clockProvider;

  public GetPaceFromSensorInteractor_Factory(
      Provider<GetLocation> getLocationProvider,
      Provider<ComputePace> computePaceProvider,
      Provider<Clock> clockProvider) {
    this.getLocationProvider = getLocationProvider;
    this.computePaceProvider = computePaceProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public GetPaceFromSensorInteractor get() {
    // Providers are resolved in constructor order: location, pace computation, clock.
    return new GetPaceFromSensorInteractor(
        getLocationProvider.get(), computePaceProvider.get(), clockProvider.get());
  }

  public static GetPaceFromSensorInteractor_Factory create(
      Provider<GetLocation> getLocationProvider,
      Provider<ComputePace> computePaceProvider,
      Provider<Clock> clockProvider) {
    return new GetPaceFromSensorInteractor_Factory(
        getLocationProvider, computePaceProvider, clockProvider);
  }
}
