/*
 * Builds GetAccelerationInteractor instances for Dagger, pulling a SensorManager and a Clock from
 * the two providers it was created with.
 */
package com.fenbelio.dashboard.domain.logic.implementation;

import android.hardware.SensorManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAccelerationInteractor_Factory implements Factory<GetAccelerationInteractor> {
  private final Provider<SensorManager> sensorManagerProvider;
  private final Provider<Clock> clockProvider;

  public GetAccelerationInteractor_Factory(Provider<SensorManager> sensorManagerProvider, Provider<Clock> clockProvider) {
    this.sensorManagerProvider = sensorManagerProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public GetAccelerationInteractor get() {
    // Both providers are queried on every get call, so each new interactor receives whatever
    // instances the providers hand out at that moment. Create and the constructor only store the
    // providers.
    return new GetAccelerationInteractor(sensorManagerProvider.get(), clockProvider.get());
  }

  public static GetAccelerationInteractor_Factory create(Provider<SensorManager> sensorManagerProvider, Provider<Clock> clockProvider) {
    return new GetAccelerationInteractor_Factory(sensorManagerProvider, clockProvider);
  }
}
