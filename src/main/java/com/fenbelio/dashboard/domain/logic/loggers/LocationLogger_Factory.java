/*
 * Dagger factory for LocationLogger that stores a GetLocation provider and a LogSession provider
 * and combines them on demand.
 */
package com.fenbelio.dashboard.domain.logic.loggers;

import com.fenbelio.dashboard.domain.logic.interfaces.GetLocation;
import com.fenbelio.dashboard.domain.logic.interfaces.LogSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationLogger_Factory implements Factory<LocationLogger> {
  private final Provider<GetLocation> getLocationProvider;
  private final Provider<LogSession> logSessionProvider;

  public LocationLogger_Factory(
      Provider<GetLocation> getLocationProvider,
      Provider<LogSession> logSessionProvider) {
    this.getLocationProvider = getLocationProvider;
    this.logSessionProvider = logSessionProvider;
  }

  @Override
  public LocationLogger get() {
    // Every call asks both providers for a value and constructs a fresh LocationLogger, so this
    // factory holds on to no logger between calls.
    return new LocationLogger(getLocationProvider.get(), logSessionProvider.get());
  }

  public static LocationLogger_Factory create(
      Provider<GetLocation> getLocationProvider,
      Provider<LogSession> logSessionProvider) {
    return new LocationLogger_Factory(getLocationProvider, logSessionProvider);
  }
}
