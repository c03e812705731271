/*
 * Supplies GetFlowFactor instances by handing a GetFlowFactorInteractor, fetched from its
 * provider, to LogicModule.provideGetFlowFactor. get() resolves the interactor and calls the
 * module on every invocation. The static create method builds a factory, and the static proxy
 * method calls the module with an interactor the caller already holds. Both get() and the proxy
 * method reject a null result.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.settings.domain.logic.implementation.GetFlowFactorInteractor;
import com.fenbelio.settings.domain.logic.interfaces.GetFlowFactor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvideGetFlowFactorFactory
    implements Factory<GetFlowFactor> {
  private final LogicModule module;

  /**
   * Queried anew on each get(), so whether the interactor is shared between calls depends on how
   * this provider is scoped.
   */
  private final Provider<GetFlowFactorInteractor> interactorProvider;

  public LogicModule_ProvideGetFlowFactorFactory(
      LogicModule module,
      Provider<GetFlowFactorInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GetFlowFactor get() {
    return Preconditions.checkNotNull(
        module.provideGetFlowFactor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LogicModule_ProvideGetFlowFactorFactory create(LogicModule module,
      Provider<GetFlowFactorInteractor> interactorProvider) {
    return new LogicModule_ProvideGetFlowFactorFactory(module, interactorProvider);
  }

  public static GetFlowFactor proxyProvideGetFlowFactor(LogicModule instance,
      GetFlowFactorInteractor interactor) {
    return Preconditions.checkNotNull(instance.provideGetFlowFactor(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
