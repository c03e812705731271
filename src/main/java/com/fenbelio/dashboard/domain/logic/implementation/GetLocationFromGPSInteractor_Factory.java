/*
 * Dagger factory for GetLocationFromGPSInteractor, built from a Context provider and a provider of
 * the platform LocationManager. The providers are stored unchanged and resolved only inside get(),
 * which returns a new interactor on each call.
 */
package com.fenbelio.dashboard.domain.logic.implementation;

import android.content.Context;
import android.location.LocationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLocationFromGPSInteractor_Factory
    implements Factory<GetLocationFromGPSInteractor> {
  private final Provider<Context> contextProvider;

  private final Provider<LocationManager> locationManagerProvider;

  public GetLocationFromGPSInteractor_Factory(
      Provider<Context> contextProvider, Provider<LocationManager> locationManagerProvider) {
    this.contextProvider = contextProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public GetLocationFromGPSInteractor get() {
    // Context comes first and LocationManager second, matching the interactor's constructor order.
    return new GetLocationFromGPSInteractor(contextProvider.get(), locationManagerProvider.get());
  }

  public static GetLocationFromGPSInteractor_Factory create(
      Provider<Context> contextProvider, Provider<LocationManager> locationManagerProvider) {
    return new GetLocationFromGPSInteractor_Factory(contextProvider, locationManagerProvider);
  }
}
