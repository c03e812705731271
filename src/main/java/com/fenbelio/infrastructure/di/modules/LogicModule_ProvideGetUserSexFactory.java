/*
 * Delivers GetUserSex by asking interactorProvider for a GetUserSexInteractor and passing it to
 * LogicModule.provideGetUserSex. The returned value is checked with checkNotNull, so a null from
 * the module ends in a NullPointerException carrying the quoted message. create returns a new
 * factory around the given module and provider, and proxyProvideGetUserSex calls the module
 * directly with an interactor the caller already holds.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.settings.domain.logic.implementation.GetUserSexInteractor;
import com.fenbelio.settings.domain.logic.interfaces.GetUserSex;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvideGetUserSexFactory implements Factory<GetUserSex> {
  private final LogicModule module;

  private final Provider<GetUserSexInteractor> interactorProvider;

  public LogicModule_ProvideGetUserSexFactory(
      LogicModule module, Provider<GetUserSexInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GetUserSex get() {
    // Work is redone on each call; identity of the result depends on the module and provider
    // scoping.
    return Preconditions.checkNotNull(
        module.provideGetUserSex(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LogicModule_ProvideGetUserSexFactory create(
      LogicModule module, Provider<GetUserSexInteractor> interactorProvider) {
    return new LogicModule_ProvideGetUserSexFactory(module, interactorProvider);
  }

  public static GetUserSex proxyProvideGetUserSex(
      LogicModule instance, GetUserSexInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.provideGetUserSex(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
