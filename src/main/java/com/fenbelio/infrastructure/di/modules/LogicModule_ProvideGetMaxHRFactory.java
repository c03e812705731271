/*
 * Supplies a GetMaxHR by asking a provider for a GetMaxHRInteractor and handing it to
 * LogicModule.provideGetMaxHR. The real work happens in get(). create() only wires the module and
 * provider, and the static proxy lets a caller that already holds an interactor skip the provider
 * step. Both routes reject a null result.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.settings.domain.logic.implementation.GetMaxHRInteractor;
import com.fenbelio.settings.domain.logic.interfaces.GetMaxHR;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LogicModule_ProvideGetMaxHRFactory implements Factory<GetMaxHR> {
  /**
   * Receives every provide call and is kept for the factory's lifetime, so all results come from
   * this one module.
   */
  private final LogicModule module;
  private final javax.inject.Provider<GetMaxHRInteractor> interactorProvider;

  public LogicModule_ProvideGetMaxHRFactory(
      LogicModule module, javax.inject.Provider<GetMaxHRInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GetMaxHR get() {
    // The factory caches nothing, so each get() asks the provider again and reruns the module
    // method. If the module returns null, checkNotNull throws NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideGetMaxHR(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LogicModule_ProvideGetMaxHRFactory create(
      LogicModule module, javax.inject.Provider<GetMaxHRInteractor> interactorProvider) {
    return new LogicModule_ProvideGetMaxHRFactory(module, interactorProvider);
  }

  public static GetMaxHR proxyProvideGetMaxHR(
      LogicModule instance, GetMaxHRInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.provideGetMaxHR(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
