/*
 * Dagger factory that builds a new SessionPreferences on each get call, passing the Context the
 * provider returns at that moment; create is a static shorthand for the constructor.
 */
package com.fenbelio.dashboard.domain.model;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionPreferences_Factory implements Factory<SessionPreferences> {
  private final Provider<Context> contextProvider;

  public SessionPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SessionPreferences get() {
    return new SessionPreferences(contextProvider.get());
  }

  public static SessionPreferences_Factory create(Provider<Context> contextProvider) {
    return new SessionPreferences_Factory(contextProvider);
  }
}
