/*
 * Supplies a SensorManager by calling AndroidModule.provideSensorManager with a context taken from
 * the context provider on each get. Both get and the static proxy reject a null result with a
 * NullPointerException that carries the given message, because the provider method is not marked
 * nullable. The proxy lets callers pass the module and context directly without a provider.
 */
package com.fenbelio.infrastructure.di.modules;

import android.content.Context;
import android.hardware.SensorManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideSensorManagerFactory implements Factory<SensorManager> {
  private final AndroidModule module;

  private final Provider<Context> contextProvider;

  public AndroidModule_ProvideSensorManagerFactory(
      AndroidModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SensorManager get() {
    return Preconditions.checkNotNull(
        module.provideSensorManager(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AndroidModule_ProvideSensorManagerFactory create(
      AndroidModule module, Provider<Context> contextProvider) {
    return new AndroidModule_ProvideSensorManagerFactory(module, contextProvider);
  }

  public static SensorManager proxyProvideSensorManager(AndroidModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideSensorManager(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
