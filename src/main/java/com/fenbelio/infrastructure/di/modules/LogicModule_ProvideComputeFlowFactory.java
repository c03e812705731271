/*
 * Supplies ComputeFlow from two dependencies: get takes a ComputeFlowInteractor and a LogSession
 * from their Providers and passes both to LogicModule.provideComputeFlow, rejecting a null result.
 * The constructor and create store the module and both providers. proxyProvideComputeFlow makes
 * the same checked call for a caller that already holds both objects.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.dashboard.domain.logic.implementation.ComputeFlowInteractor;
import com.fenbelio.dashboard.domain.logic.interfaces.ComputeFlow;
import com.fenbelio.dashboard.domain.logic.interfaces.LogSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvideComputeFlowFactory
    implements Factory<ComputeFlow> {
  private final LogicModule module;

  private final Provider<ComputeFlowInteractor> interactorProvider;

  /**
   * Second dependency, passed as the module method's second argument.
   */
  private final Provider<LogSession> logSessionProvider;

  public LogicModule_ProvideComputeFlowFactory(
      LogicModule module,
      Provider<ComputeFlowInteractor> interactorProvider,
      Provider<LogSession> logSessionProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.logSessionProvider = logSessionProvider;
  }

  /**
   * Java evaluates arguments left to right, so on every call the interactor provider is queried
   * before the log session provider; neither result is cached.
   */
  @Override
  public ComputeFlow get() {
    return Preconditions.checkNotNull(
        module.provideComputeFlow(interactorProvider.get(), logSessionProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LogicModule_ProvideComputeFlowFactory create(
      LogicModule module,
      Provider<ComputeFlowInteractor> interactorProvider,
      Provider<LogSession> logSessionProvider) {
    return new LogicModule_ProvideComputeFlowFactory(module, interactorProvider, logSessionProvider);
  }

  public static ComputeFlow proxyProvideComputeFlow(
      LogicModule instance, ComputeFlowInteractor interactor, LogSession logSession) {
    return Preconditions.checkNotNull(
        instance.provideComputeFlow(interactor, logSession),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
