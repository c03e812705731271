/*
 * Dagger factory for StrokeRateLogger that holds providers for the stroke rate source and the
 * LogSession the logger writes to.
 */
package com.fenbelio.dashboard.domain.logic.loggers;

import com.fenbelio.dashboard.domain.logic.interfaces.GetStrokeRate;
import com.fenbelio.dashboard.domain.logic.interfaces.LogSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StrokeRateLogger_Factory implements Factory<StrokeRateLogger> {
  private final Provider<GetStrokeRate> getStrokeRateProvider;
  private final Provider<LogSession> logSessionProvider;

  public StrokeRateLogger_Factory(
      Provider<GetStrokeRate> getStrokeRateProvider,
      Provider<LogSession> logSessionProvider) {
    this.getStrokeRateProvider = getStrokeRateProvider;
    this.logSessionProvider = logSessionProvider;
  }

  @Override
  public StrokeRateLogger get() {
    // Each call resolves both providers and creates a new StrokeRateLogger, so this factory keeps
    // no instance of its own.
    return new StrokeRateLogger(getStrokeRateProvider.get(), logSessionProvider.get());
  }

  public static StrokeRateLogger_Factory create(
      Provider<GetStrokeRate> getStrokeRateProvider,
      Provider<LogSession> logSessionProvider) {
    return new StrokeRateLogger_Factory(getStrokeRateProvider, logSessionProvider);
  }
}
