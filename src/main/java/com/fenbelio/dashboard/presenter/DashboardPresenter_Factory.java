/*
 * Supplies DashboardPresenter objects to Dagger through its Factory interface. It keeps one
 * javax.inject.Provider for each of the presenter's five constructor arguments, four use-case
 * interfaces and a Delayed executor. The constructor and the static create method only store these
 * providers. No dependency is resolved until get runs, so building the factory has no effect on
 * the dependencies themselves.
 */
package com.fenbelio.dashboard.presenter;

import com.fenbelio.dashboard.domain.logic.interfaces.GetAcceleration;
import com.fenbelio.dashboard.domain.logic.interfaces.GetStrainGaugeReading;
import com.fenbelio.dashboard.domain.logic.interfaces.StartSessionOfFixedDuration;
import com.fenbelio.dashboard.domain.logic.interfaces.StartSessionWithDelay;
import com.fenbelio.infrastructure.executor.interfaces.Delayed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardPresenter_Factory implements Factory<DashboardPresenter> {
  private final Provider<StartSessionWithDelay> startSessionWithDelayProvider;

  private final Provider<GetAcceleration> getAccelerationProvider;

  private final Provider<GetStrainGaugeReading> getStrainGaugeReadingProvider;

  /**
   * Provides the Delayed executor, which get passes as the presenter's fourth constructor
   * argument.
   */
  private final Provider<Delayed> delayedProvider;

  private final Provider<StartSessionOfFixedDuration> startSessionOfFixedDurationProvider;

  public DashboardPresenter_Factory(
      Provider<StartSessionWithDelay> startSessionWithDelayProvider,
      Provider<GetAcceleration> getAccelerationProvider,
      Provider<GetStrainGaugeReading> getStrainGaugeReadingProvider,
      Provider<Delayed> delayedProvider,
      Provider<StartSessionOfFixedDuration> startSessionOfFixedDurationProvider) {
    this.startSessionWithDelayProvider = startSessionWithDelayProvider;
    this.getAccelerationProvider = getAccelerationProvider;
    this.getStrainGaugeReadingProvider = getStrainGaugeReadingProvider;
    this.delayedProvider = delayedProvider;
    this.startSessionOfFixedDurationProvider = startSessionOfFixedDurationProvider;
  }

  /**
   * Resolves the five providers in constructor-parameter order, because Java evaluates arguments
   * left to right. It then builds a fresh DashboardPresenter, so two calls never return the same
   * presenter object. If any provider throws, get ends before any presenter is constructed.
   */
  @Override
  public DashboardPresenter get() {
    return new DashboardPresenter(
        startSessionWithDelayProvider.get(),
        getAccelerationProvider.get(),
        getStrainGaugeReadingProvider.get(),
        delayedProvider.get(),
        startSessionOfFixedDurationProvider.get());
  }

  /**
   * Static alternative to the constructor with the same parameter order; it stores the providers
   * without calling any of them.
   */
  public static DashboardPresenter_Factory create(
      Provider<StartSessionWithDelay> startSessionWithDelayProvider,
      Provider<GetAcceleration> getAccelerationProvider,
      Provider<GetStrainGaugeReading> getStrainGaugeReadingProvider,
      Provider<Delayed> delayedProvider,
      Provider<StartSessionOfFixedDuration> startSessionOfFixedDurationProvider) {
    return new DashboardPresenter_Factory(
        startSessionWithDelayProvider,
        getAccelerationProvider,
        getStrainGaugeReadingProvider,
        delayedProvider,
        startSessionOfFixedDurationProvider);
  }
}
