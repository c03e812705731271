/*
 * Provides GetGraphVariables by feeding the GetGraphVariablesInteractor from interactorProvider
 * into LogicModule.provideGetGraphVariables. The instance method get() and the static
 * proxyProvideGetGraphVariables share that call and its non-null check. They differ only in
 * whether the interactor comes from the provider or from the caller.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.history.domain.logic.implementation.GetGraphVariablesInteractor;
import com.fenbelio.history.domain.logic.interfaces.GetGraphVariables;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvideGetGraphVariablesFactory
    implements Factory<GetGraphVariables> {
  private final LogicModule module;

  private final Provider<GetGraphVariablesInteractor> interactorProvider;

  public LogicModule_ProvideGetGraphVariablesFactory(
      LogicModule module,
      Provider<GetGraphVariablesInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Order inside the call: the provider is asked first, then the module method runs, then the
   * result is null-checked; an exception from either of the first two steps propagates unchanged.
   */
  @Override
  public GetGraphVariables get() {
    return Preconditions.checkNotNull(
        module.provideGetGraphVariables(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LogicModule_ProvideGetGraphVariablesFactory create(LogicModule module,
      Provider<GetGraphVariablesInteractor> interactorProvider) {
    return new LogicModule_ProvideGetGraphVariablesFactory(module, interactorProvider);
  }

  public static GetGraphVariables proxyProvideGetGraphVariables(LogicModule instance,
      GetGraphVariablesInteractor interactor) {
    return Preconditions.checkNotNull(instance.provideGetGraphVariables(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
