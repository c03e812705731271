/*
 * Exposes AndroidModule's location method as a Factory that asks its provider for a Context on
 * each get and rejects a null manager.
 */
package com.fenbelio.infrastructure.di.modules;

import android.content.Context;
import android.location.LocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideLocationManagerFactory
    implements Factory<LocationManager> {
  private final AndroidModule module;

  /**
   * Stored as a provider rather than a Context, so the lookup is deferred until get is called.
   */
  private final Provider<Context> contextProvider;

  public AndroidModule_ProvideLocationManagerFactory(
      AndroidModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationManager get() {
    // Each call goes back to getSystemService. A null result there raises NullPointerException
    // with the message below.
    return Preconditions.checkNotNull(
        module.provideLocationManager(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AndroidModule_ProvideLocationManagerFactory create(
      AndroidModule module, Provider<Context> contextProvider) {
    return new AndroidModule_ProvideLocationManagerFactory(module, contextProvider);
  }

  /**
   * Bypasses the provider for a caller that already has the Context.
   */
  public static LocationManager proxyProvideLocationManager(AndroidModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideLocationManager(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
