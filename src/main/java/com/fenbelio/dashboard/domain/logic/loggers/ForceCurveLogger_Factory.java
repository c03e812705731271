/*
 * Dagger factory for ForceCurveLogger that combines a GetStroke provider with a LogSession
 * provider.
 */
package com.fenbelio.dashboard.domain.logic.loggers;

import com.fenbelio.dashboard.domain.logic.interfaces.GetStroke;
import com.fenbelio.dashboard.domain.logic.interfaces.LogSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForceCurveLogger_Factory implements Factory<ForceCurveLogger> {
  private final Provider<GetStroke> getStrokeProvider;
  private final Provider<LogSession> logSessionProvider;

  public ForceCurveLogger_Factory(
      Provider<GetStroke> getStrokeProvider,
      Provider<LogSession> logSessionProvider) {
    this.getStrokeProvider = getStrokeProvider;
    this.logSessionProvider = logSessionProvider;
  }

  @Override
  public ForceCurveLogger get() {
    // Both providers are resolved on every call and a new ForceCurveLogger is built. The arguments
    // follow the constructor's order: stroke source first, then log session.
    return new ForceCurveLogger(getStrokeProvider.get(), logSessionProvider.get());
  }

  public static ForceCurveLogger_Factory create(
      Provider<GetStroke> getStrokeProvider,
      Provider<LogSession> logSessionProvider) {
    return new ForceCurveLogger_Factory(getStrokeProvider, logSessionProvider);
  }
}
