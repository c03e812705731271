/*
 * Builds the live GetStrokeRate from a GetStrokeRateFromPhoneInteractor and a LogSession by
 * passing both to LogicModule.provideGetStrokeRateLive. The two providers are set at construction,
 * and both are asked on each get(). The sensor-based live factory has the same shape and differs
 * in the interactor type and module method it uses.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.dashboard.domain.logic.implementation.GetStrokeRateFromPhoneInteractor;
import com.fenbelio.dashboard.domain.logic.interfaces.GetStrokeRate;
import com.fenbelio.dashboard.domain.logic.interfaces.LogSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvideGetStrokeRateLiveFactory implements Factory<GetStrokeRate> {
  private final LogicModule module;

  private final Provider<GetStrokeRateFromPhoneInteractor> interactorProvider;

  private final Provider<LogSession> fileLogProvider;

  public LogicModule_ProvideGetStrokeRateLiveFactory(LogicModule module, Provider<GetStrokeRateFromPhoneInteractor> interactorProvider, Provider<LogSession> fileLogProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.fileLogProvider = fileLogProvider;
  }

  @Override 
  public GetStrokeRate get() {
    // Arguments are resolved left to right, the interactor and then the log session. A null from
    // the module method throws a NullPointerException.
    return Preconditions.checkNotNull(module.provideGetStrokeRateLive(interactorProvider.get(), fileLogProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LogicModule_ProvideGetStrokeRateLiveFactory create(LogicModule module, Provider<GetStrokeRateFromPhoneInteractor> interactorProvider, Provider<LogSession> fileLogProvider) {
    return new LogicModule_ProvideGetStrokeRateLiveFactory(module, interactorProvider, fileLogProvider);
  }

  /**
   * For callers that already hold both collaborators. The arguments must follow the order of
   * provideGetStrokeRateLive's parameters.
   */
  public static GetStrokeRate proxyProvideGetStrokeRateLive(LogicModule instance, GetStrokeRateFromPhoneInteractor interactor, LogSession fileLog) {
    return Preconditions.checkNotNull(instance.provideGetStrokeRateLive(interactor, fileLog), "Cannot return null from a non-@Nullable @Provides method");
  }
}
