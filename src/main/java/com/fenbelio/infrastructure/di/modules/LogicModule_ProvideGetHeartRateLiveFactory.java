/*
 * Produces a GetHeartRate by combining three dependencies, a GetHeartRateFromSensorInteractor, a
 * GetHRV and a LogSession, in LogicModule.provideGetHeartRateLive. Each is held as a provider and
 * resolved only when get() runs. The static proxy method accepts the three values directly and
 * applies the same non-null rule to the module's result.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.dashboard.domain.logic.implementation.GetHeartRateFromSensorInteractor;
import com.fenbelio.dashboard.domain.logic.interfaces.GetHRV;
import com.fenbelio.dashboard.domain.logic.interfaces.GetHeartRate;
import com.fenbelio.dashboard.domain.logic.interfaces.LogSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvideGetHeartRateLiveFactory
    implements Factory<GetHeartRate> {
  private final LogicModule module;

  private final Provider<GetHeartRateFromSensorInteractor> interactorProvider;

  /**
   * Any Provider of GetHRV works here, including a LogicModule_ProvideGetHRVFactory, since Factory
   * extends Provider.
   */
  private final Provider<GetHRV> getHRVProvider;

  private final Provider<LogSession> fileLogProvider;

  public LogicModule_ProvideGetHeartRateLiveFactory(
      LogicModule module,
      Provider<GetHeartRateFromSensorInteractor> interactorProvider,
      Provider<GetHRV> getHRVProvider,
      Provider<LogSession> fileLogProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.getHRVProvider = getHRVProvider;
    this.fileLogProvider = fileLogProvider;
  }

  @Override
  public GetHeartRate get() {
    // Java evaluates the three provider lookups left to right (interactor, then GetHRV, then
    // LogSession) before provideGetHeartRateLive is invoked; if one lookup throws, the later ones
    // are not made.
    return Preconditions.checkNotNull(
        module.provideGetHeartRateLive(
            interactorProvider.get(), getHRVProvider.get(), fileLogProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LogicModule_ProvideGetHeartRateLiveFactory create(LogicModule module,
      Provider<GetHeartRateFromSensorInteractor> interactorProvider,
      Provider<GetHRV> getHRVProvider, Provider<LogSession> fileLogProvider) {
    return new LogicModule_ProvideGetHeartRateLiveFactory(
        module, interactorProvider, getHRVProvider, fileLogProvider);
  }

  /**
   * Parameter order must match provideGetHeartRateLive: interactor, getHRV, fileLog.
   */
  public static GetHeartRate proxyProvideGetHeartRateLive(LogicModule instance,
      GetHeartRateFromSensorInteractor interactor, GetHRV getHRV, LogSession fileLog) {
    return Preconditions.checkNotNull(instance.provideGetHeartRateLive(interactor, getHRV, fileLog),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
