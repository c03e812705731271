/*
 * Dagger factory that builds a new GetBreathingPatternForBiathlonInteractor on each get from the
 * current executor and UI-thread providers. create is a static wrapper around the constructor.
 */
package com.fenbelio.history.domain.logic.implementation;

import com.fenbelio.infrastructure.executor.interfaces.Executor;
import com.fenbelio.infrastructure.executor.interfaces.UIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBreathingPatternForBiathlonInteractor_Factory
    implements Factory<GetBreathingPatternForBiathlonInteractor> {
  private final Provider<Executor> executorProvider;

  private final Provider<UIThread> uiThreadProvider;

  public GetBreathingPatternForBiathlonInteractor_Factory(
      Provider<Executor> executorProvider, Provider<UIThread> uiThreadProvider) {
    this.executorProvider = executorProvider;
    this.uiThreadProvider = uiThreadProvider;
  }

  @Override
  public GetBreathingPatternForBiathlonInteractor get() {
    return new GetBreathingPatternForBiathlonInteractor(executorProvider.get(), uiThreadProvider.get());
  }

  public static GetBreathingPatternForBiathlonInteractor_Factory create(
      Provider<Executor> executorProvider, Provider<UIThread> uiThreadProvider) {
    return new GetBreathingPatternForBiathlonInteractor_Factory(executorProvider, uiThreadProvider);
  }
}
