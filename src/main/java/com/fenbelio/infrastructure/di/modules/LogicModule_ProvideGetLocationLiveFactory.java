/*
 * Builds a GetLocation from two inputs, a GetLocationFromGPSInteractor and a LogSession, through
 * LogicModule.provideGetLocationLive. Both providers are resolved inside get() on every call, the
 * interactor first and then the LogSession, and a null result from the module is rejected.
 * proxyProvideGetLocationLive takes the two values directly for callers that already hold them.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.dashboard.domain.logic.implementation.GetLocationFromGPSInteractor;
import com.fenbelio.dashboard.domain.logic.interfaces.GetLocation;
import com.fenbelio.dashboard.domain.logic.interfaces.LogSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvideGetLocationLiveFactory
    implements Factory<GetLocation> {
  private final LogicModule module;

  private final Provider<GetLocationFromGPSInteractor> interactorProvider;

  /**
   * Named fileLogProvider but typed as a Provider of LogSession; its value is the second argument
   * passed to provideGetLocationLive.
   */
  private final Provider<LogSession> fileLogProvider;

  public LogicModule_ProvideGetLocationLiveFactory(
      LogicModule module,
      Provider<GetLocationFromGPSInteractor> interactorProvider,
      Provider<LogSession> fileLogProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.fileLogProvider = fileLogProvider;
  }

  @Override
  public GetLocation get() {
    return Preconditions.checkNotNull(
        module.provideGetLocationLive(interactorProvider.get(), fileLogProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Argument order is module, interactor provider, then LogSession provider, mirroring the
   * constructor.
   */
  public static LogicModule_ProvideGetLocationLiveFactory create(LogicModule module,
      Provider<GetLocationFromGPSInteractor> interactorProvider,
      Provider<LogSession> fileLogProvider) {
    return new LogicModule_ProvideGetLocationLiveFactory(
        module, interactorProvider, fileLogProvider);
  }

  public static GetLocation proxyProvideGetLocationLive(LogicModule instance,
      GetLocationFromGPSInteractor interactor, LogSession fileLog) {
    return Preconditions.checkNotNull(instance.provideGetLocationLive(interactor, fileLog),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
