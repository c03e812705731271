/*
 * Dagger factory that builds an AccelerationLogger from a GetAcceleration and a LogSession, each
 * held behind its own Provider. The constructor and create take the providers in the same order,
 * and get() passes the resolved values in the order the AccelerationLogger constructor expects.
 */
package com.fenbelio.dashboard.domain.logic.loggers;

import com.fenbelio.dashboard.domain.logic.interfaces.GetAcceleration;
import com.fenbelio.dashboard.domain.logic.interfaces.LogSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccelerationLogger_Factory implements Factory<AccelerationLogger> {
  private final Provider<GetAcceleration> getAccelerationProvider;
  private final Provider<LogSession> logSessionProvider;

  public AccelerationLogger_Factory(
      Provider<GetAcceleration> getAccelerationProvider,
      Provider<LogSession> logSessionProvider) {
    this.getAccelerationProvider = getAccelerationProvider;
    this.logSessionProvider = logSessionProvider;
  }

  @Override
  public AccelerationLogger get() {
    // Each call asks both providers again and constructs a new AccelerationLogger, so this factory
    // caches nothing itself.
    return new AccelerationLogger(getAccelerationProvider.get(), logSessionProvider.get());
  }

  public static AccelerationLogger_Factory create(
      Provider<GetAcceleration> getAccelerationProvider,
      Provider<LogSession> logSessionProvider) {
    return new AccelerationLogger_Factory(getAccelerationProvider, logSessionProvider);
  }
}
