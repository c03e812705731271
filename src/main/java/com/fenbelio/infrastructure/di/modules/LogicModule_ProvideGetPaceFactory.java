/*
 * Turns a GetPaceInteractor into the GetPace that LogicModule.provideGetPace returns. The work
 * happens in get(), which asks the provider for an interactor and forwards it to the module.
 * create() only wires the module and provider, and the static proxy makes the same call with an
 * interactor the caller supplies.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.dashboard.domain.logic.implementation.GetPaceInteractor;
import com.fenbelio.dashboard.domain.logic.interfaces.GetPace;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvideGetPaceFactory implements Factory<GetPace> {
  private final LogicModule module;
  private final Provider<GetPaceInteractor> interactorProvider;

  public LogicModule_ProvideGetPaceFactory(
      LogicModule module, Provider<GetPaceInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GetPace get() {
    // No result is stored, so each call repeats the provider lookup and the module call. A null
    // from the module ends in a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideGetPace(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LogicModule_ProvideGetPaceFactory create(
      LogicModule module, Provider<GetPaceInteractor> interactorProvider) {
    return new LogicModule_ProvideGetPaceFactory(module, interactorProvider);
  }

  public static GetPace proxyProvideGetPace(
      LogicModule instance, GetPaceInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.provideGetPace(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
