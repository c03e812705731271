/*
 * Builds GetBreathingActionInteractor objects for dependency injection. The GetSessionTime
 * dependency comes from a Provider and is only fetched when an interactor is built.
 */
package com.fenbelio.guidance.domain.logic.implementation;

import com.fenbelio.dashboard.domain.logic.interfaces.GetSessionTime;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBreathingActionInteractor_Factory implements Factory<GetBreathingActionInteractor> {
  private final Provider<GetSessionTime> getSessionTimeProvider;

  public GetBreathingActionInteractor_Factory(Provider<GetSessionTime> getSessionTimeProvider) {
    this.getSessionTimeProvider = getSessionTimeProvider;
  }

  @Override
  public GetBreathingActionInteractor get() {
    // Each call asks the provider again and returns a new interactor, so whether interactors share
    // one session-time object depends on how the provider is bound.
    return new GetBreathingActionInteractor(getSessionTimeProvider.get());
  }

  public static GetBreathingActionInteractor_Factory create(
      Provider<GetSessionTime> getSessionTimeProvider) {
    return new GetBreathingActionInteractor_Factory(getSessionTimeProvider);
  }
}
