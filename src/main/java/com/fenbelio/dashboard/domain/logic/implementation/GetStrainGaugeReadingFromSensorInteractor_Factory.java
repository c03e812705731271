/*
 * Dagger factory for GetStrainGaugeReadingFromSensorInteractor, which has no constructor
 * dependencies; create() returns one shared static factory, and each get() returns a freshly built
 * interactor rather than a cached one.
 */
package com.fenbelio.dashboard.domain.logic.implementation;

import dagger.internal.Factory;

public final class GetStrainGaugeReadingFromSensorInteractor_Factory
    implements Factory<GetStrainGaugeReadingFromSensorInteractor> {
  private static final GetStrainGaugeReadingFromSensorInteractor_Factory INSTANCE =
      new GetStrainGaugeReadingFromSensorInteractor_Factory();

  @Override
  public GetStrainGaugeReadingFromSensorInteractor get() {
    return new GetStrainGaugeReadingFromSensorInteractor();
  }

  public static GetStrainGaugeReadingFromSensorInteractor_Factory create() {
    return INSTANCE;
  }
}
