/*
 * Supplies GetDeviceIDInteractor instances to Dagger from a Context provider. Every get call
 * builds a new interactor, and each construction queries the ANDROID_ID setting again through that
 * context's content resolver.
 */
package com.fenbelio.dashboard.domain.logic.implementation;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDeviceIDInteractor_Factory implements Factory<GetDeviceIDInteractor> {
  private final Provider<Context> contextProvider;

  public GetDeviceIDInteractor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GetDeviceIDInteractor get() {
    return new GetDeviceIDInteractor(contextProvider.get());
  }

  public static GetDeviceIDInteractor_Factory create(Provider<Context> contextProvider) {
    return new GetDeviceIDInteractor_Factory(contextProvider);
  }
}
