/*
 * Supplies ComputeBreathRate by pulling a ComputeBreathRateInteractor from its Provider and
 * passing it to LogicModule.provideComputeBreathRate, refusing a null result. The factory keeps
 * only the module and the provider. The object each get call returns is whatever the module method
 * yields for that call's interactor.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.dashboard.domain.logic.implementation.ComputeBreathRateInteractor;
import com.fenbelio.dashboard.domain.logic.interfaces.ComputeBreathRate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvideComputeBreathRateFactory
    implements Factory<ComputeBreathRate> {
  private final LogicModule module;

  private final Provider<ComputeBreathRateInteractor> interactorProvider;

  public LogicModule_ProvideComputeBreathRateFactory(
      LogicModule module, Provider<ComputeBreathRateInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ComputeBreathRate get() {
    return Preconditions.checkNotNull(
        module.provideComputeBreathRate(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor; neither argument is checked here, so a null module or provider
   * fails only when get runs.
   */
  public static LogicModule_ProvideComputeBreathRateFactory create(
      LogicModule module, Provider<ComputeBreathRateInteractor> interactorProvider) {
    return new LogicModule_ProvideComputeBreathRateFactory(module, interactorProvider);
  }

  public static ComputeBreathRate proxyProvideComputeBreathRate(
      LogicModule instance, ComputeBreathRateInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.provideComputeBreathRate(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
