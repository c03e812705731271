/*
 * Supplies a GetDistance from LogicModule.provideGetDistance, using a GetDistanceInteractor drawn
 * from interactorProvider. Construction, directly or via create, only stores the module and
 * provider. The work happens in get, which resolves the interactor and calls the module each time
 * it runs.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.dashboard.domain.logic.implementation.GetDistanceInteractor;
import com.fenbelio.dashboard.domain.logic.interfaces.GetDistance;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvideGetDistanceFactory implements Factory<GetDistance> {
  private final LogicModule module;

  private final Provider<GetDistanceInteractor> interactorProvider;

  public LogicModule_ProvideGetDistanceFactory(LogicModule module,
      Provider<GetDistanceInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GetDistance get() {
    // checkNotNull turns a null module result into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideGetDistance(interactorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LogicModule_ProvideGetDistanceFactory create(LogicModule module,
      Provider<GetDistanceInteractor> interactorProvider) {
    return new LogicModule_ProvideGetDistanceFactory(module, interactorProvider);
  }

  /**
   * Same call as get, but with the interactor passed in, bypassing the provider.
   */
  public static GetDistance proxyProvideGetDistance(LogicModule instance,
      GetDistanceInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.provideGetDistance(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
