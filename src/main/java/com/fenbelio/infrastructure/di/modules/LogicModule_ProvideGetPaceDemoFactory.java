/*
 * Builds the GetPace that LogicModule.provideGetPaceDemo makes from a GetPaceFromFileInteractor.
 * get() fetches the interactor from its provider when called, not at construction, and passes it
 * to the module. create() only stores the module and provider, and the static proxy takes an
 * interactor directly. Either route throws if the module returns null.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.dashboard.domain.logic.implementation.GetPaceFromFileInteractor;
import com.fenbelio.dashboard.domain.logic.interfaces.GetPace;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvideGetPaceDemoFactory implements Factory<GetPace> {
  private final LogicModule module;
  /**
   * Resolved only inside get(), so constructing this factory builds no interactor.
   */
  private final Provider<GetPaceFromFileInteractor> interactorProvider;

  public LogicModule_ProvideGetPaceDemoFactory(
      LogicModule module, Provider<GetPaceFromFileInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GetPace get() {
    return Preconditions.checkNotNull(
        module.provideGetPaceDemo(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LogicModule_ProvideGetPaceDemoFactory create(
      LogicModule module, Provider<GetPaceFromFileInteractor> interactorProvider) {
    return new LogicModule_ProvideGetPaceDemoFactory(module, interactorProvider);
  }

  /**
   * For callers that already hold the interactor; it applies the same non-null check as get().
   */
  public static GetPace proxyProvideGetPaceDemo(
      LogicModule instance, GetPaceFromFileInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.provideGetPaceDemo(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
