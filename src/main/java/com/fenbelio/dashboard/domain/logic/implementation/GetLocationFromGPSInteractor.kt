/*
 * Streams device locations from LocationManager as Right values, dropping fixes whose reported
 * accuracy radius exceeds 15 metres. Each subscription creates its own listener, registers it with
 * whichever of the network and GPS providers are enabled, and removes it on disposal. Without
 * fine-location permission, it emits one PERMISSION_DENIED Left instead and nothing further.
 */
package com.fenbelio.dashboard.domain.logic.implementation

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.support.v4.app.ActivityCompat
import com.fenbelio.dashboard.domain.logic.interfaces.GetLocation
import com.fenbelio.dashboard.domain.model.Coordinates
import com.fenbelio.dashboard.domain.model.LocationDTO
import com.fenbelio.dashboard.domain.model.LocationError
import com.fenbelio.dashboard.domain.model.Speed
import com.fenbelio.infrastructure.util.Either
import io.reactivex.Observable
import javax.inject.Inject

class GetLocationFromGPSInteractor @Inject constructor(private val context: Context,
                                                       private val locationManager: LocationManager) : GetLocation {

    companion object {
        /**
         * Accuracy is a radius in metres where smaller is better, so 12.5 passes and 20 is
         * dropped.
         */
        private val MINIMUM_ACCEPTED_ACCURACY = 15f
    }

    override fun execute(): Observable<Either<LocationError, LocationDTO>> =
        Observable.create { emitter ->
            val listener: LocationListener = object : LocationListener {

                override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) { }

                override fun onProviderEnabled(provider: String?) { }

                override fun onProviderDisabled(provider: String?) { }

                // Null locations are ignored, and the provider's speed is passed on unchanged as
                // metres per second.
                override fun onLocationChanged(location: Location?) {
                    location?.let {
                        if (location.accuracy <= MINIMUM_ACCEPTED_ACCURACY)
                            emitter.onNext(Either.Right(LocationDTO.`in`(Coordinates.with(location.latitude, location.longitude),
                                                                 Speed.inMetersPerSecond(location.speed))))
                    }
                }

            }

            // Permission is checked when the subscription is made, not when each fix arrives.
            if (!locationPermissionsDenied())
                requestLocationUpdates(listener)
            else
                emitter.onNext(Either.Left(LocationError.PERMISSION_DENIED))

            emitter.setCancellable {
                // Permission is checked again on disposal, so if it was revoked after registering,
                // removeUpdates is skipped.
                if (!locationPermissionsDenied())
                    locationManager.removeUpdates(listener)
            }
        }

    /**
     * Lint cannot see the permission check made by the caller in execute, so the warning is
     * suppressed here.
     */
    @SuppressLint("MissingPermission")
    private fun requestLocationUpdates(listener: LocationListener) {
        // With zero minimum time and distance, every update is delivered, and both providers may
        // feed the same listener so their fixes interleave; if neither is enabled nothing is
        // registered and the stream stays silent.
        if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER,
                                                   0L, 0f,
                                                   listener)
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER))
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
                                                   0L, 0f,
                                                   listener)
    }

    /**
     * Only fine location is checked, so a grant of coarse location alone still counts as denied.
     */
    private fun locationPermissionsDenied(): Boolean =
        ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED

}
