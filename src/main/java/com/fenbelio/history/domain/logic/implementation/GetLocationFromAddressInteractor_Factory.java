/*
 * Builds a GetLocationFromAddressInteractor for Dagger, handing it the Geocoder taken from a
 * single provider.
 */
package com.fenbelio.history.domain.logic.implementation;

import android.location.Geocoder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLocationFromAddressInteractor_Factory
    implements Factory<GetLocationFromAddressInteractor> {
  private final Provider<Geocoder> geocoderProvider;

  public GetLocationFromAddressInteractor_Factory(Provider<Geocoder> geocoderProvider) {
    this.geocoderProvider = geocoderProvider;
  }

  /**
   * The Geocoder is taken from the provider on each call, so every interactor gets what the
   * provider returns at that moment.
   */
  @Override
  public GetLocationFromAddressInteractor get() {
    return new GetLocationFromAddressInteractor(geocoderProvider.get());
  }

  public static GetLocationFromAddressInteractor_Factory create(
      Provider<Geocoder> geocoderProvider) {
    return new GetLocationFromAddressInteractor_Factory(geocoderProvider);
  }
}
