/*
 * Supplies SessionDetailPresenter instances to Dagger. Each get call asks the provider for a
 * GetGraphVariables and returns a new presenter built from it, and create wraps the constructor.
 */
package com.fenbelio.history.presenter;

import com.fenbelio.history.domain.logic.interfaces.GetGraphVariables;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionDetailPresenter_Factory implements Factory<SessionDetailPresenter> {
  private final Provider<GetGraphVariables> getGraphVariablesProvider;

  public SessionDetailPresenter_Factory(
      Provider<GetGraphVariables> getGraphVariablesProvider) {
    // Only stored; the provider is not called until get runs.
    this.getGraphVariablesProvider = getGraphVariablesProvider;
  }

  @Override
  public SessionDetailPresenter get() {
    return new SessionDetailPresenter(getGraphVariablesProvider.get());
  }

  public static SessionDetailPresenter_Factory create(
      Provider<GetGraphVariables> getGraphVariablesProvider) {
    return new SessionDetailPresenter_Factory(getGraphVariablesProvider);
  }
}
