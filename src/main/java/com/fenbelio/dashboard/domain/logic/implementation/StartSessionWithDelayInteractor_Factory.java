/*
 * Dagger factory for StartSessionWithDelayInteractor. It stores a Delayed provider and on each
 * get() constructs a new countdown interactor around the Delayed it returns.
 */
package com.fenbelio.dashboard.domain.logic.implementation;

import com.fenbelio.infrastructure.executor.interfaces.Delayed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartSessionWithDelayInteractor_Factory implements Factory<StartSessionWithDelayInteractor> {
  private final Provider<Delayed> delayedProvider;

  public StartSessionWithDelayInteractor_Factory(Provider<Delayed> delayedProvider) {
    this.delayedProvider = delayedProvider;
  }

  @Override
  public StartSessionWithDelayInteractor get() {
    // A new interactor per call means each caller gets its own countdown fields, even if the
    // Delayed is shared.
    return new StartSessionWithDelayInteractor(delayedProvider.get());
  }

  public static StartSessionWithDelayInteractor_Factory create(Provider<Delayed> delayedProvider) {
    return new StartSessionWithDelayInteractor_Factory(delayedProvider);
  }
}
