/*
 * Dagger factory for GetStrokeRateFromPhoneInteractor, which is built from an acceleration source,
 * a stroke rate computation and a Clock. The factory holds the three providers and, on each get,
 * resolves them in that order and passes the results to a new interactor.
 */
package com.fenbelio.dashboard.domain.logic.implementation;

import com.fenbelio.dashboard.domain.logic.interfaces.ComputeStrokeRate;
import com.fenbelio.dashboard.domain.logic.interfaces.GetAcceleration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStrokeRateFromPhoneInteractor_Factory implements Factory<GetStrokeRateFromPhoneInteractor> {
  private final Provider<GetAcceleration> getAccelerationProvider;

  private final Provider<ComputeStrokeRate> computeStrokeRateProvider;

  /**
   * Clock lives in this same package, which is why it needs no import.
   */
  private final Provider<Clock> clockProvider;

  public GetStrokeRateFromPhoneInteractor_Factory(
      Provider<GetAcceleration> getAccelerationProvider,
      Provider<ComputeStrokeRate> computeStrokeRateProvider,
      Provider<Clock> clockProvider) {
    this.getAccelerationProvider = getAccelerationProvider;
    this.computeStrokeRateProvider = computeStrokeRateProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public GetStrokeRateFromPhoneInteractor get() {
    return new GetStrokeRateFromPhoneInteractor(
        getAccelerationProvider.get(), computeStrokeRateProvider.get(), clockProvider.get());
  }

  /**
   * Static equivalent of the constructor; the providers are not called here.
   */
  public static GetStrokeRateFromPhoneInteractor_Factory create(
      Provider<GetAcceleration> getAccelerationProvider,
      Provider<ComputeStrokeRate> computeStrokeRateProvider,
      Provider<Clock> clockProvider) {
    return new GetStrokeRateFromPhoneInteractor_Factory(
        getAccelerationProvider, computeStrokeRateProvider, clockProvider);
  }
}
