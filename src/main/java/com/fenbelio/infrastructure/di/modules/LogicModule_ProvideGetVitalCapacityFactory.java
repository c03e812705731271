/*
 * Serves the GetVitalCapacity binding from LogicModule.provideGetVitalCapacity, given a
 * GetVitalCapacityInteractor taken from interactorProvider. Each get call first resolves the
 * interactor and then asks the module, so the interactor's own dependencies are built before the
 * module method runs. The result passes through checkNotNull, which throws a NullPointerException
 * on null, and proxyProvideGetVitalCapacity repeats that check for a caller-supplied interactor.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.settings.domain.logic.implementation.GetVitalCapacityInteractor;
import com.fenbelio.settings.domain.logic.interfaces.GetVitalCapacity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvideGetVitalCapacityFactory implements Factory<GetVitalCapacity> {
  private final LogicModule module;

  private final Provider<GetVitalCapacityInteractor> interactorProvider;

  public LogicModule_ProvideGetVitalCapacityFactory(
      LogicModule module, Provider<GetVitalCapacityInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GetVitalCapacity get() {
    // No result is kept here, so repeated get calls go back to the provider and module each time.
    return Preconditions.checkNotNull(
        module.provideGetVitalCapacity(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LogicModule_ProvideGetVitalCapacityFactory create(
      LogicModule module, Provider<GetVitalCapacityInteractor> interactorProvider) {
    return new LogicModule_ProvideGetVitalCapacityFactory(module, interactorProvider);
  }

  public static GetVitalCapacity proxyProvideGetVitalCapacity(
      LogicModule instance, GetVitalCapacityInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.provideGetVitalCapacity(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
