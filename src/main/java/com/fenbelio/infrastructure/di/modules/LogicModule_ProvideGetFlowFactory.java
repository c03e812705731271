/*
 * Produces GetFlow objects: each get() pulls a GetFlowInteractor from the stored provider, passes
 * it to LogicModule.provideGetFlow and returns the module's answer.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.dashboard.domain.logic.implementation.GetFlowInteractor;
import com.fenbelio.dashboard.domain.logic.interfaces.GetFlow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvideGetFlowFactory
    implements Factory<GetFlow> {
  private final LogicModule module;

  private final Provider<GetFlowInteractor> interactorProvider;

  public LogicModule_ProvideGetFlowFactory(
      LogicModule module,
      Provider<GetFlowInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GetFlow get() {
    // checkNotNull throws a NullPointerException carrying this message if provideGetFlow returns
    // null, so callers never receive a null GetFlow.
    return Preconditions.checkNotNull(
        module.provideGetFlow(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LogicModule_ProvideGetFlowFactory create(LogicModule module,
      Provider<GetFlowInteractor> interactorProvider) {
    return new LogicModule_ProvideGetFlowFactory(module, interactorProvider);
  }

  /**
   * Bypasses the provider and calls the module with a caller-supplied interactor, applying the
   * same null check as get().
   */
  public static GetFlow proxyProvideGetFlow(LogicModule instance, GetFlowInteractor interactor) {
    return Preconditions.checkNotNull(instance.provideGetFlow(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
