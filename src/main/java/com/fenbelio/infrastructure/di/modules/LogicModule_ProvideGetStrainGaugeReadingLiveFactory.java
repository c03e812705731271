/*
 * Builds a GetStrainGaugeReading from four collaborators: a
 * GetStrainGaugeReadingFromSensorInteractor, a GetHRV, a ComputeBreathRate and a LogSession, each
 * held behind its own Provider. On every get() all four are fetched and handed together to
 * LogicModule.provideGetStrainGaugeReadingLive, and the result is checked for null before it is
 * returned. The constructor and create take the same five arguments in the same order. The static
 * proxy method accepts the four collaborators already resolved.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.dashboard.domain.logic.implementation.GetStrainGaugeReadingFromSensorInteractor;
import com.fenbelio.dashboard.domain.logic.interfaces.ComputeBreathRate;
import com.fenbelio.dashboard.domain.logic.interfaces.GetHRV;
import com.fenbelio.dashboard.domain.logic.interfaces.GetStrainGaugeReading;
import com.fenbelio.dashboard.domain.logic.interfaces.LogSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvideGetStrainGaugeReadingLiveFactory implements Factory<GetStrainGaugeReading> {
  private final LogicModule module;

  private final Provider<GetStrainGaugeReadingFromSensorInteractor> interactorProvider;

  private final Provider<GetHRV> getHRVProvider;

  private final Provider<ComputeBreathRate> computeBreathRateProvider;

  /**
   * Supplies the LogSession that goes to the module method as its fourth argument, named fileLog
   * there.
   */
  private final Provider<LogSession> fileLogProvider;

  public LogicModule_ProvideGetStrainGaugeReadingLiveFactory(LogicModule module, Provider<GetStrainGaugeReadingFromSensorInteractor> interactorProvider, Provider<GetHRV> getHRVProvider, Provider<ComputeBreathRate> computeBreathRateProvider, Provider<LogSession> fileLogProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.getHRVProvider = getHRVProvider;
    this.computeBreathRateProvider = computeBreathRateProvider;
    this.fileLogProvider = fileLogProvider;
  }

  @Override 
  public GetStrainGaugeReading get() {
    // Java evaluates arguments left to right, so the providers are asked in this order:
    // interactor, HRV, breath rate, then log. If one of them throws, the providers after it are
    // never asked and the module method is not reached.
    return Preconditions.checkNotNull(module.provideGetStrainGaugeReadingLive(interactorProvider.get(), getHRVProvider.get(), computeBreathRateProvider.get(), fileLogProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LogicModule_ProvideGetStrainGaugeReadingLiveFactory create(LogicModule module, Provider<GetStrainGaugeReadingFromSensorInteractor> interactorProvider, Provider<GetHRV> getHRVProvider, Provider<ComputeBreathRate> computeBreathRateProvider, Provider<LogSession> fileLogProvider) {
    return new LogicModule_ProvideGetStrainGaugeReadingLiveFactory(module, interactorProvider, getHRVProvider, computeBreathRateProvider, fileLogProvider);
  }

  /**
   * Lets a caller pass collaborators it has already built. The arguments must be in the module
   * method's order, and a null result still throws.
   */
  public static GetStrainGaugeReading proxyProvideGetStrainGaugeReadingLive(LogicModule instance, GetStrainGaugeReadingFromSensorInteractor interactor, GetHRV getHRV, ComputeBreathRate computeBreathRate, LogSession fileLog) {
    return Preconditions.checkNotNull(instance.provideGetStrainGaugeReadingLive(interactor, getHRV, computeBreathRate, fileLog), "Cannot return null from a non-@Nullable @Provides method");
  }
}
