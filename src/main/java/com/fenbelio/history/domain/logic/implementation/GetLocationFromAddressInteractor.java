/*
 * Turns a free-text address into coordinates with the Android Geocoder. It runs synchronously on
 * the caller's thread and calls the callback directly, without an executor or UI-thread post.
 */
package com.fenbelio.history.domain.logic.implementation;

import android.location.Address;
import android.location.Geocoder;

import com.fenbelio.dashboard.domain.model.Coordinates;
import com.fenbelio.history.domain.logic.interfaces.GetLocationFromAddress;

import java.util.List;

import javax.inject.Inject;

public class GetLocationFromAddressInteractor implements GetLocationFromAddress {

  private final Geocoder geocoder;

  @Inject
  public GetLocationFromAddressInteractor(Geocoder geocoder) {
    this.geocoder = geocoder;
  }

  @Override
  public void execute(String address, Callback callback) {
    try {
      // Asks for at most one match and uses only the first one's latitude and longitude.
      List<Address> addressList = geocoder.getFromLocationName(address, 1);
      if (addressList.size() > 0) {
        Address retAddress = addressList.get(0);
        double latitude = retAddress.getLatitude();
        double longitude = retAddress.getLongitude();
        callback.onLocationFound(Coordinates.Companion.with(latitude, longitude));
      } else {
        callback.onNoLocationFound();
      }
    } catch (Exception e) {
      // Any exception, including an IOException from the geocoder, is reported as no location
      // found.
      callback.onNoLocationFound();
    }
  }
}
