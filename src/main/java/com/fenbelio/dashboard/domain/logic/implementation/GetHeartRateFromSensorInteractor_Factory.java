/*
 * Dagger factory for GetHeartRateFromSensorInteractor, which takes no dependencies; create() hands
 * back one shared static factory, and each get() call builds a new interactor.
 */
package com.fenbelio.dashboard.domain.logic.implementation;

import dagger.internal.Factory;

public final class GetHeartRateFromSensorInteractor_Factory
    implements Factory<GetHeartRateFromSensorInteractor> {
  private static final GetHeartRateFromSensorInteractor_Factory INSTANCE =
      new GetHeartRateFromSensorInteractor_Factory();

  @Override
  public GetHeartRateFromSensorInteractor get() {
    return new GetHeartRateFromSensorInteractor();
  }

  public static GetHeartRateFromSensorInteractor_Factory create() {
    return INSTANCE;
  }
}
