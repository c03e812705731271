/*
 * Dagger factory that produces DistanceLogger instances from a GetDistance provider and a
 * LogSession provider.
 */
package com.fenbelio.dashboard.domain.logic.loggers;

import com.fenbelio.dashboard.domain.logic.interfaces.GetDistance;
import com.fenbelio.dashboard.domain.logic.interfaces.LogSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DistanceLogger_Factory implements Factory<DistanceLogger> {
  private final Provider<GetDistance> getDistanceProvider;
  private final Provider<LogSession> logSessionProvider;

  public DistanceLogger_Factory(
      Provider<GetDistance> getDistanceProvider,
      Provider<LogSession> logSessionProvider) {
    this.getDistanceProvider = getDistanceProvider;
    this.logSessionProvider = logSessionProvider;
  }

  @Override
  public DistanceLogger get() {
    // Both providers are resolved afresh on every call and a new DistanceLogger is built. Whether
    // two loggers share the same GetDistance or LogSession therefore depends on how those
    // providers are bound.
    return new DistanceLogger(getDistanceProvider.get(), logSessionProvider.get());
  }

  public static DistanceLogger_Factory create(
      Provider<GetDistance> getDistanceProvider,
      Provider<LogSession> logSessionProvider) {
    return new DistanceLogger_Factory(getDistanceProvider, logSessionProvider);
  }
}
