/*
 * Builds a GetDistance through LogicModule.provideGetDistanceLive from two dependencies: a
 * GetDistanceFromSensorInteractor and a LogSession. Both are held as providers and resolved inside
 * get, interactor first and log second, before the module method runs. The static proxy method
 * takes both already resolved. A null result is turned into a NullPointerException.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.dashboard.domain.logic.implementation.GetDistanceFromSensorInteractor;
import com.fenbelio.dashboard.domain.logic.interfaces.GetDistance;
import com.fenbelio.dashboard.domain.logic.interfaces.LogSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvideGetDistanceLiveFactory implements Factory<GetDistance> {
  private final LogicModule module;

  private final Provider<GetDistanceFromSensorInteractor> interactorProvider;

  /**
   * Second argument to provideGetDistanceLive, resolved on every get call alongside the
   * interactor.
   */
  private final Provider<LogSession> fileLogProvider;

  /**
   * Neither provider is checked for null here.
   */
  public LogicModule_ProvideGetDistanceLiveFactory(LogicModule module,
      Provider<GetDistanceFromSensorInteractor> interactorProvider,
      Provider<LogSession> fileLogProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.fileLogProvider = fileLogProvider;
  }

  @Override
  public GetDistance get() {
    return Preconditions.checkNotNull(
        module.provideGetDistanceLive(interactorProvider.get(), fileLogProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LogicModule_ProvideGetDistanceLiveFactory create(LogicModule module,
      Provider<GetDistanceFromSensorInteractor> interactorProvider,
      Provider<LogSession> fileLogProvider) {
    return new LogicModule_ProvideGetDistanceLiveFactory(module, interactorProvider, fileLogProvider);
  }

  /**
   * Parameter order matches the module method: interactor first, then the LogSession.
   */
  public static GetDistance proxyProvideGetDistanceLive(LogicModule instance,
      GetDistanceFromSensorInteractor interactor, LogSession fileLog) {
    return Preconditions.checkNotNull(
        instance.provideGetDistanceLive(interactor, fileLog), "Cannot return null from a non-@Nullable @Provides method");
  }
}
