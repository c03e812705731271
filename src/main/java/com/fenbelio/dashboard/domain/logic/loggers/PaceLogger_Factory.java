/*
 * Dagger factory that produces PaceLogger instances from a GetPace provider and a LogSession
 * provider.
 */
package com.fenbelio.dashboard.domain.logic.loggers;

import com.fenbelio.dashboard.domain.logic.interfaces.GetPace;
import com.fenbelio.dashboard.domain.logic.interfaces.LogSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaceLogger_Factory implements Factory<PaceLogger> {
  private final Provider<GetPace> getPaceProvider;
  private final Provider<LogSession> logSessionProvider;

  public PaceLogger_Factory(
      Provider<GetPace> getPaceProvider,
      Provider<LogSession> logSessionProvider) {
    this.getPaceProvider = getPaceProvider;
    this.logSessionProvider = logSessionProvider;
  }

  @Override
  public PaceLogger get() {
    // A new PaceLogger is created on every call, built from whatever the two providers return at
    // that moment.
    return new PaceLogger(getPaceProvider.get(), logSessionProvider.get());
  }

  public static PaceLogger_Factory create(
      Provider<GetPace> getPaceProvider,
      Provider<LogSession> logSessionProvider) {
    return new PaceLogger_Factory(getPaceProvider, logSessionProvider);
  }
}
