/*
 * Dagger factory that builds a TimeLogger from a session time source, a LogSession and a Clock.
 * The Clock comes from the implementation package rather than the interfaces package. The three
 * providers are passed through in the order session time, log session, clock.
 */
package com.fenbelio.dashboard.domain.logic.loggers;

import com.fenbelio.dashboard.domain.logic.implementation.Clock;
import com.fenbelio.dashboard.domain.logic.interfaces.GetSessionTime;
import com.fenbelio.dashboard.domain.logic.interfaces.LogSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimeLogger_Factory implements Factory<TimeLogger> {
  private final Provider<GetSessionTime> getSessionTimeProvider;
  private final Provider<LogSession> logSessionProvider;
  private final Provider<Clock> clockProvider;

  public TimeLogger_Factory(
      Provider<GetSessionTime> getSessionTimeProvider,
      Provider<LogSession> logSessionProvider,
      Provider<Clock> clockProvider) {
    this.getSessionTimeProvider = getSessionTimeProvider;
    this.logSessionProvider = logSessionProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public TimeLogger get() {
    // All three providers are resolved on each call, so every TimeLogger is new. Whether loggers
    // share a Clock depends on how the Clock provider is bound.
    return new TimeLogger(
        getSessionTimeProvider.get(), logSessionProvider.get(), clockProvider.get());
  }

  public static TimeLogger_Factory create(
      Provider<GetSessionTime> getSessionTimeProvider,
      Provider<LogSession> logSessionProvider,
      Provider<Clock> clockProvider) {
    return new TimeLogger_Factory(getSessionTimeProvider, logSessionProvider, clockProvider);
  }
}
