/*
 * Supplies DistancePresenter objects to Dagger from two providers, a distance source and its unit
 * transformer; neither is resolved until get is called.
 */
package com.fenbelio.dashboard.presenter;

import com.fenbelio.dashboard.domain.logic.interfaces.GetDistance;
import com.fenbelio.dashboard.domain.logic.interfaces.GetDistanceUnitTransformer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DistancePresenter_Factory implements Factory<DistancePresenter> {
  private final Provider<GetDistance> getDistanceProvider;

  private final Provider<GetDistanceUnitTransformer> getDistanceUnitTransformerProvider;

  public DistancePresenter_Factory(
      Provider<GetDistance> getDistanceProvider,
      Provider<GetDistanceUnitTransformer> getDistanceUnitTransformerProvider) {
    this.getDistanceProvider = getDistanceProvider;
    this.getDistanceUnitTransformerProvider = getDistanceUnitTransformerProvider;
  }

  /**
   * Calls the distance provider before the unit-transformer provider, then wraps both results in a
   * new presenter on every call.
   */
  @Override
  public DistancePresenter get() {
    return new DistancePresenter(
        getDistanceProvider.get(), getDistanceUnitTransformerProvider.get());
  }

  /**
   * Equivalent to the constructor; it stores the two providers without resolving them.
   */
  public static DistancePresenter_Factory create(
      Provider<GetDistance> getDistanceProvider,
      Provider<GetDistanceUnitTransformer> getDistanceUnitTransformerProvider) {
    return new DistancePresenter_Factory(
        getDistanceProvider, getDistanceUnitTransformerProvider);
  }
}
