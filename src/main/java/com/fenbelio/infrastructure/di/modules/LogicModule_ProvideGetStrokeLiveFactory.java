/*
 * Produces the live GetStroke by combining a GetStrokeFromSensorInteractor with a LogSession in
 * LogicModule.provideGetStrokeLive. Both dependencies come through providers set at construction
 * and are fetched together on each get(). The module's result is refused if it is null. The static
 * proxy method makes the same module call with instances the caller supplies.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.dashboard.domain.logic.implementation.GetStrokeFromSensorInteractor;
import com.fenbelio.dashboard.domain.logic.interfaces.GetStroke;
import com.fenbelio.dashboard.domain.logic.interfaces.LogSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvideGetStrokeLiveFactory implements Factory<GetStroke> {
  private final LogicModule module;

  private final Provider<GetStrokeFromSensorInteractor> interactorProvider;

  /**
   * Source of the LogSession that goes to the module as its second argument.
   */
  private final Provider<LogSession> fileLogProvider;

  public LogicModule_ProvideGetStrokeLiveFactory(LogicModule module, Provider<GetStrokeFromSensorInteractor> interactorProvider, Provider<LogSession> fileLogProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.fileLogProvider = fileLogProvider;
  }

  @Override 
  public GetStroke get() {
    // The interactor is fetched before the log session because Java evaluates arguments left to
    // right. If either provider throws, the module method is never reached.
    return Preconditions.checkNotNull(module.provideGetStrokeLive(interactorProvider.get(), fileLogProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LogicModule_ProvideGetStrokeLiveFactory create(LogicModule module, Provider<GetStrokeFromSensorInteractor> interactorProvider, Provider<LogSession> fileLogProvider) {
    return new LogicModule_ProvideGetStrokeLiveFactory(module, interactorProvider, fileLogProvider);
  }

  public static GetStroke proxyProvideGetStrokeLive(LogicModule instance, GetStrokeFromSensorInteractor interactor, LogSession fileLog) {
    return Preconditions.checkNotNull(instance.provideGetStrokeLive(interactor, fileLog), "Cannot return null from a non-@Nullable @Provides method");
  }
}
