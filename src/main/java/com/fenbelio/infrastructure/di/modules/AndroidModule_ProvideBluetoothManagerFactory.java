/*
 * Wraps AndroidModule's Bluetooth method as a Factory. Each get pulls a Context from the provider,
 * asks the module for the manager, and rejects null.
 */
package com.fenbelio.infrastructure.di.modules;

import android.bluetooth.BluetoothManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideBluetoothManagerFactory
    implements Factory<BluetoothManager> {
  private final AndroidModule module;

  /**
   * Read on every get call, so the Context used is whatever the provider returns at that moment.
   */
  private final Provider<Context> contextProvider;

  public AndroidModule_ProvideBluetoothManagerFactory(
      AndroidModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BluetoothManager get() {
    // If the module returns null because the service is unavailable, this throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideBluetoothManager(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AndroidModule_ProvideBluetoothManagerFactory create(
      AndroidModule module, Provider<Context> contextProvider) {
    return new AndroidModule_ProvideBluetoothManagerFactory(module, contextProvider);
  }

  /**
   * Static path for callers that already hold a Context; it skips the provider but keeps the same
   * null rule.
   */
  public static BluetoothManager proxyProvideBluetoothManager(
      AndroidModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideBluetoothManager(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
