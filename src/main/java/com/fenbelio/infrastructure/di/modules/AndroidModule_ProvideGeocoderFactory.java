/*
 * Adapts AndroidModule's Geocoder method to the Factory interface, pulling a Context from its
 * provider on each get.
 */
package com.fenbelio.infrastructure.di.modules;

import android.content.Context;
import android.location.Geocoder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideGeocoderFactory implements Factory<Geocoder> {
  private final AndroidModule module;

  private final Provider<Context> contextProvider;

  public AndroidModule_ProvideGeocoderFactory(
      AndroidModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Geocoder get() {
    // This factory does no caching, so each get builds a new Geocoder. Keeping one instance for
    // the singleton scope depends on the caller holding on to the result.
    return Preconditions.checkNotNull(
        module.provideGeocoder(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AndroidModule_ProvideGeocoderFactory create(
      AndroidModule module,
      Provider<Context> contextProvider) {
    return new AndroidModule_ProvideGeocoderFactory(module, contextProvider);
  }

  /**
   * Proxies {@link AndroidModule#provideGeocoder(Context)}.
   */
  public static Geocoder proxyProvideGeocoder(
      AndroidModule instance, Context context) {
    // Same construction and null check as get, but with a Context the caller supplies.
    return Preconditions.checkNotNull(
        instance.provideGeocoder(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
