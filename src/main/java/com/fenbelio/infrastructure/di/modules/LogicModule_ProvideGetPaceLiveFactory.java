/*
 * Produces the GetPace from LogicModule.provideGetPaceLive, which needs two inputs: a
 * GetPaceFromSensorInteractor and a LogSession. get() resolves both providers and passes the
 * results to the module. create() just stores the three collaborators, and the static proxy
 * accepts both inputs already built. The module's result must be non-null on every path.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.dashboard.domain.logic.implementation.GetPaceFromSensorInteractor;
import com.fenbelio.dashboard.domain.logic.interfaces.GetPace;
import com.fenbelio.dashboard.domain.logic.interfaces.LogSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvideGetPaceLiveFactory implements Factory<GetPace> {
  private final LogicModule module;
  private final Provider<GetPaceFromSensorInteractor> interactorProvider;
  /**
   * Resolved in the same get() call as the interactor, once per call.
   */
  private final Provider<LogSession> fileLogProvider;

  public LogicModule_ProvideGetPaceLiveFactory(
      LogicModule module,
      Provider<GetPaceFromSensorInteractor> interactorProvider,
      Provider<LogSession> fileLogProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.fileLogProvider = fileLogProvider;
  }

  @Override
  public GetPace get() {
    return Preconditions.checkNotNull(
        module.provideGetPaceLive(interactorProvider.get(), fileLogProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LogicModule_ProvideGetPaceLiveFactory create(
      LogicModule module,
      Provider<GetPaceFromSensorInteractor> interactorProvider,
      Provider<LogSession> fileLogProvider) {
    return new LogicModule_ProvideGetPaceLiveFactory(
        module, interactorProvider, fileLogProvider);
  }

  /**
   * Makes the same module call as get(), but with both arguments passed in, so neither provider is
   * consulted.
   */
  public static GetPace proxyProvideGetPaceLive(
      LogicModule instance,
      GetPaceFromSensorInteractor interactor,
      LogSession fileLog) {
    return Preconditions.checkNotNull(
        instance.provideGetPaceLive(interactor, fileLog),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
