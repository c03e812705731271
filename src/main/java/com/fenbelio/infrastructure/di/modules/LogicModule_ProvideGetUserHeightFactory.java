/*
 * Produces GetUserHeight for injection by resolving a GetUserHeightInteractor and passing it to
 * LogicModule.provideGetUserHeight. Module and provider are stored once in final fields; every get
 * call fetches a new interactor reference from the provider and asks the module again. A null from
 * the module triggers a NullPointerException rather than being injected, and
 * proxyProvideGetUserHeight offers that same step for an interactor obtained elsewhere.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.settings.domain.logic.implementation.GetUserHeightInteractor;
import com.fenbelio.settings.domain.logic.interfaces.GetUserHeight;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvideGetUserHeightFactory implements Factory<GetUserHeight> {
  private final LogicModule module;

  private final Provider<GetUserHeightInteractor> interactorProvider;

  public LogicModule_ProvideGetUserHeightFactory(
      LogicModule module, Provider<GetUserHeightInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GetUserHeight get() {
    // The null check guards only the module's result; the interactor from the provider is passed
    // on unchecked.
    return Preconditions.checkNotNull(
        module.provideGetUserHeight(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LogicModule_ProvideGetUserHeightFactory create(
      LogicModule module, Provider<GetUserHeightInteractor> interactorProvider) {
    return new LogicModule_ProvideGetUserHeightFactory(module, interactorProvider);
  }

  public static GetUserHeight proxyProvideGetUserHeight(
      LogicModule instance, GetUserHeightInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.provideGetUserHeight(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
