/*
 * Produces a GetStrokeRate from a GetStrokeRateFromSensorInteractor and a LogSession through
 * LogicModule.provideGetStrokeRateLiveSensor. Its shape matches the phone-based live factory,
 * differing only in the interactor type and the module method, and both return the same
 * GetStrokeRate interface to consumers. Each get() asks both providers and checks the module's
 * result for null.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.dashboard.domain.logic.implementation.GetStrokeRateFromSensorInteractor;
import com.fenbelio.dashboard.domain.logic.interfaces.GetStrokeRate;
import com.fenbelio.dashboard.domain.logic.interfaces.LogSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvideGetStrokeRateLiveSensorFactory implements Factory<GetStrokeRate> {
  private final LogicModule module;

  private final Provider<GetStrokeRateFromSensorInteractor> interactorProvider;

  /**
   * Supplies the LogSession that goes to the module as its second argument.
   */
  private final Provider<LogSession> fileLogProvider;

  public LogicModule_ProvideGetStrokeRateLiveSensorFactory(LogicModule module, Provider<GetStrokeRateFromSensorInteractor> interactorProvider, Provider<LogSession> fileLogProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.fileLogProvider = fileLogProvider;
  }

  @Override 
  public GetStrokeRate get() {
    // If either provider throws, the module method is never called. A null result fails with the
    // message shown.
    return Preconditions.checkNotNull(module.provideGetStrokeRateLiveSensor(interactorProvider.get(), fileLogProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LogicModule_ProvideGetStrokeRateLiveSensorFactory create(LogicModule module, Provider<GetStrokeRateFromSensorInteractor> interactorProvider, Provider<LogSession> fileLogProvider) {
    return new LogicModule_ProvideGetStrokeRateLiveSensorFactory(module, interactorProvider, fileLogProvider);
  }

  /**
   * Skips both providers and applies the same null check.
   */
  public static GetStrokeRate proxyProvideGetStrokeRateLiveSensor(LogicModule instance, GetStrokeRateFromSensorInteractor interactor, LogSession fileLog) {
    return Preconditions.checkNotNull(instance.provideGetStrokeRateLiveSensor(interactor, fileLog), "Cannot return null from a non-@Nullable @Provides method");
  }
}
