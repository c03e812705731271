/*
 * Turns DataModule's session-preferences method into a Factory that pulls a Context from its
 * provider on every get.
 */
package com.fenbelio.infrastructure.di.modules;

import android.content.Context;

import com.fenbelio.dashboard.domain.model.SessionPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideSessionPreferencesFactory
    implements Factory<SessionPreferences> {
  private final DataModule module;

  /**
   * Defers the Context lookup: nothing is read until get runs.
   */
  private final Provider<Context> contextProvider;

  public DataModule_ProvideSessionPreferencesFactory(
      DataModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SessionPreferences get() {
    // Each call creates a new SessionPreferences from the current Context and rejects a null
    // result with NullPointerException.
    return Preconditions.checkNotNull(
        module.provideSessionPreferences(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataModule_ProvideSessionPreferencesFactory create(
      DataModule module, Provider<Context> contextProvider) {
    return new DataModule_ProvideSessionPreferencesFactory(module, contextProvider);
  }

  /**
   * Static variant that takes the Context directly, with the same null rule.
   */
  public static SessionPreferences proxyProvideSessionPreferences(
      DataModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideSessionPreferences(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
