/*
 * Supplies StrokeRatePresenter objects to Dagger from a single GetStrokeRate provider; the lookup
 * is deferred until get.
 */
package com.fenbelio.dashboard.presenter;

import com.fenbelio.dashboard.domain.logic.interfaces.GetStrokeRate;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StrokeRatePresenter_Factory implements Factory<StrokeRatePresenter> {
  private final Provider<GetStrokeRate> getStrokeRateProvider;

  public StrokeRatePresenter_Factory(Provider<GetStrokeRate> getStrokeRateProvider) {
    this.getStrokeRateProvider = getStrokeRateProvider;
  }

  /**
   * Resolves the stroke-rate source and returns a new presenter on every call.
   */
  @Override
  public StrokeRatePresenter get() {
    return new StrokeRatePresenter(getStrokeRateProvider.get());
  }

  /**
   * Same as the constructor; it stores the provider without calling it.
   */
  public static StrokeRatePresenter_Factory create(
      Provider<GetStrokeRate> getStrokeRateProvider) {
    return new StrokeRatePresenter_Factory(getStrokeRateProvider);
  }
}
