/*
 * Dagger factory for StartSessionOfFixedDurationInteractor. It keeps a Delayed provider and passes
 * a freshly obtained Delayed into a new interactor on every get().
 */
package com.fenbelio.dashboard.domain.logic.implementation;

import com.fenbelio.infrastructure.executor.interfaces.Delayed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartSessionOfFixedDurationInteractor_Factory implements Factory<StartSessionOfFixedDurationInteractor> {
  private final Provider<Delayed> delayedProvider;

  public StartSessionOfFixedDurationInteractor_Factory(Provider<Delayed> delayedProvider) {
    this.delayedProvider = delayedProvider;
  }

  @Override
  public StartSessionOfFixedDurationInteractor get() {
    // The provider is asked once per get(), so the interactor receives whatever Delayed instance
    // that provider's scope yields.
    return new StartSessionOfFixedDurationInteractor(delayedProvider.get());
  }

  public static StartSessionOfFixedDurationInteractor_Factory create(Provider<Delayed> delayedProvider) {
    return new StartSessionOfFixedDurationInteractor_Factory(delayedProvider);
  }
}
