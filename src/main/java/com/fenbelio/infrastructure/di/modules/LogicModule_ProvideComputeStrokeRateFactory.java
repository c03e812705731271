/*
 * Resolves ComputeStrokeRate by handing a ComputeStrokeRateWithCorrelationInteractor to
 * LogicModule.provideComputeStrokeRate. Callers asking for the interface therefore receive
 * whatever that module method builds from the correlation interactor. A null from the module is
 * turned into a NullPointerException.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.dashboard.domain.logic.implementation.ComputeStrokeRateWithCorrelationInteractor;
import com.fenbelio.dashboard.domain.logic.interfaces.ComputeStrokeRate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvideComputeStrokeRateFactory implements Factory<ComputeStrokeRate> {
  private final LogicModule module;

  private final Provider<ComputeStrokeRateWithCorrelationInteractor> interactorProvider;

  public LogicModule_ProvideComputeStrokeRateFactory(
      LogicModule module,
      Provider<ComputeStrokeRateWithCorrelationInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  /**
   * The interactor provider is read before the module method runs, so any failure in obtaining the
   * interactor surfaces here before provideComputeStrokeRate is reached.
   */
  @Override
  public ComputeStrokeRate get() {
    return Preconditions.checkNotNull(
        module.provideComputeStrokeRate(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LogicModule_ProvideComputeStrokeRateFactory create(
      LogicModule module,
      Provider<ComputeStrokeRateWithCorrelationInteractor> interactorProvider) {
    return new LogicModule_ProvideComputeStrokeRateFactory(module, interactorProvider);
  }

  /**
   * Skips the provider entirely: the caller supplies both the module and the interactor, and the
   * same null check applies.
   */
  public static ComputeStrokeRate proxyProvideComputeStrokeRate(
      LogicModule instance, ComputeStrokeRateWithCorrelationInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.provideComputeStrokeRate(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
