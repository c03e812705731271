/*
 * Supplies GetBreathRateInteractor instances to Dagger, taking the ComputeBreathRate, Delayed and
 * Clock dependencies from three stored providers.
 */
package com.fenbelio.dashboard.domain.logic.implementation;

import com.fenbelio.dashboard.domain.logic.interfaces.ComputeBreathRate;
import com.fenbelio.infrastructure.executor.interfaces.Delayed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBreathRateInteractor_Factory implements Factory<GetBreathRateInteractor> {
  private final Provider<ComputeBreathRate> computeBreathRateProvider;
  private final Provider<Delayed> delayedProvider;
  private final Provider<Clock> clockProvider;

  public GetBreathRateInteractor_Factory(Provider<ComputeBreathRate> computeBreathRateProvider, Provider<Delayed> delayedProvider, Provider<Clock> clockProvider) {
    this.computeBreathRateProvider = computeBreathRateProvider;
    this.delayedProvider = delayedProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public GetBreathRateInteractor get() {
    // Arguments are passed in the constructor's order: compute, delayed, clock. Each get call asks
    // every provider again and returns a new interactor, which also runs its reset method during
    // construction. Reordering the providers here would hand the wrong dependency to the
    // constructor.
    return new GetBreathRateInteractor(computeBreathRateProvider.get(), delayedProvider.get(), clockProvider.get());
  }

  public static GetBreathRateInteractor_Factory create(Provider<ComputeBreathRate> computeBreathRateProvider, Provider<Delayed> delayedProvider, Provider<Clock> clockProvider) {
    return new GetBreathRateInteractor_Factory(computeBreathRateProvider, delayedProvider, clockProvider);
  }
}
