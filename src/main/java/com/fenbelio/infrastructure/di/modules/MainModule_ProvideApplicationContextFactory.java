/*
 * Supplies an Android Context by calling provideApplicationContext on the held MainModule each
 * time get runs. A null from the module ends in a NullPointerException with the quoted message
 * rather than an injected null, and proxyProvideApplicationContext gives the same checked call for
 * a caller-held module.
 */
package com.fenbelio.infrastructure.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideApplicationContextFactory implements Factory<Context> {
  private final MainModule module;

  public MainModule_ProvideApplicationContextFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(
        module.provideApplicationContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MainModule_ProvideApplicationContextFactory create(MainModule module) {
    return new MainModule_ProvideApplicationContextFactory(module);
  }

  /**
   * Static path that skips building a factory when the module instance is already at hand.
   */
  public static Context proxyProvideApplicationContext(MainModule instance) {
    return Preconditions.checkNotNull(
        instance.provideApplicationContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
