/*
 * Backs the GetToken binding with the object LogicModule.provideGetToken returns for a
 * GetTokenInteractor. A get call asks interactorProvider for the interactor, passes it to the
 * module, and fails with a NullPointerException carrying the quoted message if the module returns
 * null. Both static methods stand apart: create wraps module and provider in a new factory, and
 * proxyProvideGetToken runs the module method on a ready interactor.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.dashboard.domain.logic.implementation.GetTokenInteractor;
import com.fenbelio.dashboard.domain.logic.interfaces.GetToken;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvideGetTokenFactory implements Factory<GetToken> {
  private final LogicModule module;

  private final Provider<GetTokenInteractor> interactorProvider;

  public LogicModule_ProvideGetTokenFactory(
      LogicModule module, Provider<GetTokenInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GetToken get() {
    return Preconditions.checkNotNull(
        module.provideGetToken(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LogicModule_ProvideGetTokenFactory create(
      LogicModule module, Provider<GetTokenInteractor> interactorProvider) {
    return new LogicModule_ProvideGetTokenFactory(module, interactorProvider);
  }

  public static GetToken proxyProvideGetToken(LogicModule instance, GetTokenInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.provideGetToken(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
