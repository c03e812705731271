/*
 * Dagger factory that builds a BreathingLogger from four dependencies: a strain gauge reading
 * source, an HRV source, a breath-rate calculator and a LogSession. Each is held behind its own
 * Provider field. The constructor, create and get() all handle them in that same order, which
 * mirrors the BreathingLogger constructor.
 */
package com.fenbelio.dashboard.domain.logic.loggers;

import com.fenbelio.dashboard.domain.logic.interfaces.ComputeBreathRate;
import com.fenbelio.dashboard.domain.logic.interfaces.GetHRV;
import com.fenbelio.dashboard.domain.logic.interfaces.GetStrainGaugeReading;
import com.fenbelio.dashboard.domain.logic.interfaces.LogSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BreathingLogger_Factory implements Factory<BreathingLogger> {
  private final Provider<GetStrainGaugeReading> getStrainGaugeReadingProvider;
  private final Provider<GetHRV> getHRVProvider;
  private final Provider<ComputeBreathRate> computeBreathRateProvider;
  private final Provider<LogSession> logSessionProvider;

  public BreathingLogger_Factory(
      Provider<GetStrainGaugeReading> getStrainGaugeReadingProvider,
      Provider<GetHRV> getHRVProvider,
      Provider<ComputeBreathRate> computeBreathRateProvider,
      Provider<LogSession> logSessionProvider) {
    this.getStrainGaugeReadingProvider = getStrainGaugeReadingProvider;
    this.getHRVProvider = getHRVProvider;
    this.computeBreathRateProvider = computeBreathRateProvider;
    this.logSessionProvider = logSessionProvider;
  }

  @Override
  public BreathingLogger get() {
    // The argument order here has to track the BreathingLogger constructor: strain gauge, HRV,
    // breath rate, then log session. Every call resolves all four providers again and returns a
    // new logger, so whether loggers share a dependency depends only on how each provider is
    // bound.
    return new BreathingLogger(
        getStrainGaugeReadingProvider.get(),
        getHRVProvider.get(),
        computeBreathRateProvider.get(),
        logSessionProvider.get());
  }

  public static BreathingLogger_Factory create(
      Provider<GetStrainGaugeReading> getStrainGaugeReadingProvider,
      Provider<GetHRV> getHRVProvider,
      Provider<ComputeBreathRate> computeBreathRateProvider,
      Provider<LogSession> logSessionProvider) {
    return new BreathingLogger_Factory(
        getStrainGaugeReadingProvider,
        getHRVProvider,
        computeBreathRateProvider,
        logSessionProvider);
  }
}
