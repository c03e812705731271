/*
 * Builds LogoutStravaInteractor objects on demand, pulling SessionPreferences from the stored
 * provider on each get call; create is a static shortcut for the constructor.
 */
package com.fenbelio.dashboard.domain.logic.implementation;

import com.fenbelio.dashboard.domain.model.SessionPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutStravaInteractor_Factory implements Factory<LogoutStravaInteractor> {
  private final Provider<SessionPreferences> preferencesProvider;

  public LogoutStravaInteractor_Factory(Provider<SessionPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LogoutStravaInteractor get() {
    // The provider is asked again on each call, so every interactor gets whatever instance it
    // supplies at that moment.
    return new LogoutStravaInteractor(preferencesProvider.get());
  }

  public static LogoutStravaInteractor_Factory create(
      Provider<SessionPreferences> preferencesProvider) {
    return new LogoutStravaInteractor_Factory(preferencesProvider);
  }
}
