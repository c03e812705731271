/*
 * Derives platform services from an injected Context. Sensor, location and Bluetooth managers are
 * fetched with getSystemService on every request. The Geocoder is built once per singleton scope.
 */
package com.fenbelio.infrastructure.di.modules;

import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.hardware.SensorManager;
import android.location.Geocoder;
import android.location.LocationManager;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class AndroidModule {

    @Provides SensorManager provideSensorManager(Context context) {
        // The cast matches the service name. getSystemService can return null when a service is
        // unavailable, and the factory's null check then turns that into an exception.
        return (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    @Provides LocationManager provideLocationManager(Context context) {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    @Provides BluetoothManager provideBluetoothManager(Context context) {
        return (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
    }

    @Provides @Singleton Geocoder provideGeocoder(Context context) {
        return new Geocoder(context);
    }

}
