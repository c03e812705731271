/*
 * Creates a new ComputeBreathRateWithCorrelationInteractor on every get(), pulling the executor
 * and UI-thread handle from their providers at that moment; create is a static wrapper around the
 * constructor.
 */
package com.fenbelio.dashboard.domain.logic.implementation;

import com.fenbelio.infrastructure.executor.interfaces.Executor;
import com.fenbelio.infrastructure.executor.interfaces.UIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComputeBreathRateWithCorrelationInteractor_Factory implements Factory<ComputeBreathRateWithCorrelationInteractor> {
  private final Provider<Executor> executorProvider;

  private final Provider<UIThread> uiThreadProvider;

  public ComputeBreathRateWithCorrelationInteractor_Factory(Provider<Executor> executorProvider, Provider<UIThread> uiThreadProvider) {
    this.executorProvider = executorProvider;
    this.uiThreadProvider = uiThreadProvider;
  }

  @Override
  public ComputeBreathRateWithCorrelationInteractor get() {
    // A fresh instance per call matters because the interactor keeps its samples and callback in
    // mutable fields; the arguments follow the constructor order, executor first.
    return new ComputeBreathRateWithCorrelationInteractor(executorProvider.get(), uiThreadProvider.get());
  }

  public static ComputeBreathRateWithCorrelationInteractor_Factory create(Provider<Executor> executorProvider, Provider<UIThread> uiThreadProvider) {
    return new ComputeBreathRateWithCorrelationInteractor_Factory(executorProvider, uiThreadProvider);
  }
}
