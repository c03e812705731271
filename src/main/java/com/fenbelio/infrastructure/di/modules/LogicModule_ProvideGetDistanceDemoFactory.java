/*
 * Binds the GetDistance type to whatever LogicModule.provideGetDistanceDemo builds from a
 * GetDistanceFromFileInteractor. get pulls that interactor from its provider on each request and
 * rejects a null result. The static proxy method does the same with a caller-supplied interactor.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.dashboard.domain.logic.implementation.GetDistanceFromFileInteractor;
import com.fenbelio.dashboard.domain.logic.interfaces.GetDistance;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvideGetDistanceDemoFactory implements Factory<GetDistance> {
  private final LogicModule module;

  /**
   * Supplies the file-based interactor, unlike the GetDistanceInteractor and
   * GetDistanceFromSensorInteractor inputs of the other GetDistance factories.
   */
  private final Provider<GetDistanceFromFileInteractor> interactorProvider;

  public LogicModule_ProvideGetDistanceDemoFactory(LogicModule module,
      Provider<GetDistanceFromFileInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GetDistance get() {
    return Preconditions.checkNotNull(
        module.provideGetDistanceDemo(interactorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LogicModule_ProvideGetDistanceDemoFactory create(LogicModule module,
      Provider<GetDistanceFromFileInteractor> interactorProvider) {
    return new LogicModule_ProvideGetDistanceDemoFactory(module, interactorProvider);
  }

  /**
   * Applies the same null check as get.
   */
  public static GetDistance proxyProvideGetDistanceDemo(LogicModule instance,
      GetDistanceFromFileInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.provideGetDistanceDemo(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
