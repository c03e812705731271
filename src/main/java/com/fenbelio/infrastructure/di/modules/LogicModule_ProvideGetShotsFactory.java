/*
 * Binds GetShots to whatever LogicModule.provideGetShots returns for a GetShotsInteractor. get()
 * asks the provider for the interactor and calls the module. create() wires the factory without
 * doing either, and the static proxy makes the call with a supplied interactor.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.history.domain.logic.implementation.GetShotsInteractor;
import com.fenbelio.history.domain.logic.interfaces.GetShots;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvideGetShotsFactory implements Factory<GetShots> {
  private final LogicModule module;
  private final Provider<GetShotsInteractor> interactorProvider;

  public LogicModule_ProvideGetShotsFactory(
      LogicModule module, Provider<GetShotsInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GetShots get() {
    // A null from the module fails fast with a NullPointerException carrying the message below,
    // both here and in the proxy.
    return Preconditions.checkNotNull(
        module.provideGetShots(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LogicModule_ProvideGetShotsFactory create(
      LogicModule module, Provider<GetShotsInteractor> interactorProvider) {
    return new LogicModule_ProvideGetShotsFactory(module, interactorProvider);
  }

  public static GetShots proxyProvideGetShots(
      LogicModule instance, GetShotsInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.provideGetShots(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
