/*
 * Binds GetPaceUnit by taking a GetPaceUnitInteractor from its provider and feeding it into
 * LogicModule.provideGetPaceUnit. get() does the lookup and the module call on each use. create()
 * only constructs the factory, and the static proxy runs the module call with an interactor the
 * caller passes. On both routes a null from the module is rejected with a NullPointerException.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.settings.domain.logic.implementation.GetPaceUnitInteractor;
import com.fenbelio.settings.domain.logic.interfaces.GetPaceUnit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LogicModule_ProvideGetPaceUnitFactory implements Factory<GetPaceUnit> {
  private final LogicModule module;
  private final javax.inject.Provider<GetPaceUnitInteractor> interactorProvider;

  public LogicModule_ProvideGetPaceUnitFactory(
      LogicModule module, javax.inject.Provider<GetPaceUnitInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GetPaceUnit get() {
    // No instance is kept between calls, so each get() returns whatever the provider and module
    // produce at that moment.
    return Preconditions.checkNotNull(
        module.provideGetPaceUnit(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LogicModule_ProvideGetPaceUnitFactory create(
      LogicModule module, javax.inject.Provider<GetPaceUnitInteractor> interactorProvider) {
    return new LogicModule_ProvideGetPaceUnitFactory(module, interactorProvider);
  }

  public static GetPaceUnit proxyProvideGetPaceUnit(
      LogicModule instance, GetPaceUnitInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.provideGetPaceUnit(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
