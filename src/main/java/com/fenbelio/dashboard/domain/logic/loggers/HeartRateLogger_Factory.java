/*
 * Dagger factory that builds a HeartRateLogger from three providers: heart rate, HRV and the
 * LogSession. The constructor and create take them in the same order, and get() passes them to the
 * logger in that order too.
 */
package com.fenbelio.dashboard.domain.logic.loggers;

import com.fenbelio.dashboard.domain.logic.interfaces.GetHRV;
import com.fenbelio.dashboard.domain.logic.interfaces.GetHeartRate;
import com.fenbelio.dashboard.domain.logic.interfaces.LogSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeartRateLogger_Factory implements Factory<HeartRateLogger> {
  private final Provider<GetHeartRate> getHeartRateProvider;
  private final Provider<GetHRV> getHRVProvider;
  private final Provider<LogSession> logSessionProvider;

  public HeartRateLogger_Factory(
      Provider<GetHeartRate> getHeartRateProvider,
      Provider<GetHRV> getHRVProvider,
      Provider<LogSession> logSessionProvider) {
    this.getHeartRateProvider = getHeartRateProvider;
    this.getHRVProvider = getHRVProvider;
    this.logSessionProvider = logSessionProvider;
  }

  @Override
  public HeartRateLogger get() {
    // All three providers are resolved on each call and a new HeartRateLogger is returned. If the
    // HeartRateLogger constructor's parameters are reordered, these arguments have to be reordered
    // to match.
    return new HeartRateLogger(
        getHeartRateProvider.get(), getHRVProvider.get(), logSessionProvider.get());
  }

  public static HeartRateLogger_Factory create(
      Provider<GetHeartRate> getHeartRateProvider,
      Provider<GetHRV> getHRVProvider,
      Provider<LogSession> logSessionProvider) {
    return new HeartRateLogger_Factory(getHeartRateProvider, getHRVProvider, logSessionProvider);
  }
}
