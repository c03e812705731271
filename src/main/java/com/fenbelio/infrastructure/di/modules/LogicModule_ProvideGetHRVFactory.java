/*
 * Supplies GetHRV by passing a GetHRVInteractor from its provider to LogicModule.provideGetHRV and
 * refusing a null result. Because this class is a Factory and hence a Provider of GetHRV, it fits
 * the GetHRV provider parameter of LogicModule_ProvideGetHeartRateLiveFactory.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.dashboard.domain.logic.implementation.GetHRVInteractor;
import com.fenbelio.dashboard.domain.logic.interfaces.GetHRV;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvideGetHRVFactory implements Factory<GetHRV> {
  private final LogicModule module;

  private final Provider<GetHRVInteractor> interactorProvider;

  public LogicModule_ProvideGetHRVFactory(
      LogicModule module, Provider<GetHRVInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Returns whatever provideGetHRV builds; whether repeated calls give the same object depends
   * entirely on the module and the interactor provider.
   */
  @Override
  public GetHRV get() {
    return Preconditions.checkNotNull(
        module.provideGetHRV(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LogicModule_ProvideGetHRVFactory create(
      LogicModule module, Provider<GetHRVInteractor> interactorProvider) {
    return new LogicModule_ProvideGetHRVFactory(module, interactorProvider);
  }

  /**
   * Direct variant for callers holding a module and an interactor; it creates no factory and
   * stores nothing.
   */
  public static GetHRV proxyProvideGetHRV(LogicModule instance, GetHRVInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.provideGetHRV(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
