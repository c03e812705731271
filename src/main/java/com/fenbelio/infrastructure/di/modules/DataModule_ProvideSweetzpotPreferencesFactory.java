/*
 * Adapts DataModule's SweetzpotPreferences method to the Factory interface, fetching a Context
 * from its provider on each get.
 */
package com.fenbelio.infrastructure.di.modules;

import android.content.Context;

import com.fenbelio.settings.domain.model.SweetzpotPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideSweetzpotPreferencesFactory
    implements Factory<SweetzpotPreferences> {
  private final DataModule module;

  /**
   * Held as a provider so that the Context is resolved when get runs, not when the factory is
   * constructed.
   */
  private final Provider<Context> contextProvider;

  public DataModule_ProvideSweetzpotPreferencesFactory(
      DataModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SweetzpotPreferences get() {
    // Builds a new SweetzpotPreferences on each call; the singleton rule is not applied here. A
    // null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideSweetzpotPreferences(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataModule_ProvideSweetzpotPreferencesFactory create(
      DataModule module, Provider<Context> contextProvider) {
    return new DataModule_ProvideSweetzpotPreferencesFactory(module, contextProvider);
  }

  /**
   * For callers that already have a Context in hand; skips the provider but keeps the null check.
   */
  public static SweetzpotPreferences proxyProvideSweetzpotPreferences(
      DataModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideSweetzpotPreferences(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
