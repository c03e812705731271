/*
 * Fills FenbelioApplication's injected field. injectMembers pulls a DispatchingAndroidInjector
 * from the provider on each call and writes it into the field through the static helper, which can
 * also be called directly with a ready instance.
 */
package com.fenbelio;

import android.app.Service;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FenbelioApplication_MembersInjector implements MembersInjector<FenbelioApplication> {
  private final Provider<DispatchingAndroidInjector<Service>> dispatchingServiceInjectorProvider;

  public FenbelioApplication_MembersInjector(Provider<DispatchingAndroidInjector<Service>> dispatchingServiceInjectorProvider) {
    this.dispatchingServiceInjectorProvider = dispatchingServiceInjectorProvider;
  }

  public static MembersInjector<FenbelioApplication> create(Provider<DispatchingAndroidInjector<Service>> dispatchingServiceInjectorProvider) {
    return new FenbelioApplication_MembersInjector(dispatchingServiceInjectorProvider);
  }

  @Override
  public void injectMembers(FenbelioApplication instance) {
    // get() is called once per injection, so whether every injection shares one injector depends
    // on the provider's scope.
    injectDispatchingServiceInjector(instance, dispatchingServiceInjectorProvider.get());
  }

  public static void injectDispatchingServiceInjector(
      FenbelioApplication instance, DispatchingAndroidInjector<Service> dispatchingServiceInjector) {
    // A direct field write works because the field is package-private and this class is in the
    // same package.
    instance.dispatchingServiceInjector = dispatchingServiceInjector;
  }
}
