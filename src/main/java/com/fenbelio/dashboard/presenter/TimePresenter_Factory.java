/*
 * Supplies TimePresenter objects to Dagger from a single GetSessionTime provider, which is
 * resolved only when get runs.
 */
package com.fenbelio.dashboard.presenter;

import com.fenbelio.dashboard.domain.logic.interfaces.GetSessionTime;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimePresenter_Factory implements Factory<TimePresenter> {
  private final Provider<GetSessionTime> getSessionTimeProvider;

  public TimePresenter_Factory(Provider<GetSessionTime> getSessionTimeProvider) {
    this.getSessionTimeProvider = getSessionTimeProvider;
  }

  /**
   * Builds a new presenter on each call around the session-time source obtained from the provider.
   */
  @Override
  public TimePresenter get() {
    return new TimePresenter(getSessionTimeProvider.get());
  }

  /**
   * Same as the constructor; nothing is resolved here.
   */
  public static TimePresenter_Factory create(
      Provider<GetSessionTime> getSessionTimeProvider) {
    return new TimePresenter_Factory(getSessionTimeProvider);
  }
}
