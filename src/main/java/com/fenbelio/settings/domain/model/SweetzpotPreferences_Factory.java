/*
 * Dagger Factory that builds a new SweetzpotPreferences from the Context its provider yields on
 * each get call; create wraps a Context provider in such a factory.
 */
package com.fenbelio.settings.domain.model;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SweetzpotPreferences_Factory implements Factory<SweetzpotPreferences> {
  private final Provider<Context> contextProvider;

  public SweetzpotPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SweetzpotPreferences get() {
    // Nothing is cached here, so two get calls give two separate instances.
    return new SweetzpotPreferences(contextProvider.get());
  }

  public static SweetzpotPreferences_Factory create(Provider<Context> contextProvider) {
    return new SweetzpotPreferences_Factory(contextProvider);
  }
}
