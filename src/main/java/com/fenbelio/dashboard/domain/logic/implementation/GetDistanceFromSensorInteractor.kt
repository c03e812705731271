/*
 * Turns a stream of location fixes into a running travelled distance. execute subscribes to
 * GetLocation only while no subscription is held. Each fix after the first adds the step from the
 * previous fix before the total is emitted, and a denied permission is emitted as an error
 * instead. reset also clears the baseline fix and the total.
 */
package com.fenbelio.dashboard.domain.logic.implementation

import com.fenbelio.dashboard.domain.logic.interfaces.GetDistance
import com.fenbelio.dashboard.domain.logic.interfaces.GetLocation
import com.fenbelio.dashboard.domain.model.Distance
import com.fenbelio.dashboard.domain.model.DistanceError
import com.fenbelio.dashboard.domain.model.LocationDTO
import com.fenbelio.infrastructure.util.Either

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class GetDistanceFromSensorInteractor @Inject constructor(private val getLocation: GetLocation) : GetDistance {
    private val compositeDisposable = CompositeDisposable()
    /**
     * NULL_LOCATION marks that no baseline fix exists yet.
     */
    private var lastLocation: LocationDTO = LocationDTO.NULL_LOCATION
    private var totalDistance = Distance.inMeters(0.0f)

    init {
        resetValues()
    }

    override fun execute(): Observable<Either<DistanceError, Distance>> {
        return Observable.create<Either<DistanceError, Distance>> { emitter ->
            if (compositeDisposable.size() == 0) {
                compositeDisposable.add(
                    getLocation().observeOn(Schedulers.computation()).subscribe { either -> when (either) {
                            is Either.Left -> onLocationPermissionDenied(emitter)
                            is Either.Right -> onLocationChanged(either.value, emitter)
                        }
                    }
                )
            }
            // Clearing disposes the location subscription and leaves the container empty, so the
            // next execute subscribes again.
            emitter.setCancellable { compositeDisposable.clear() }
        }
    }

    override fun reset() {
        resetValues()
        compositeDisposable.clear()
    }

    private fun resetValues() {
        lastLocation = LocationDTO.NULL_LOCATION
        totalDistance = Distance.inMeters(0.0f)
    }

    private fun onLocationChanged(location: LocationDTO, observableEmitter: ObservableEmitter<Either<DistanceError, Distance>>?) {
        // The first fix only becomes the baseline: with fixes A, B and C, the emitted totals cover
        // A to B, then A to B plus B to C.
        if (lastLocation != LocationDTO.NULL_LOCATION) {
            totalDistance.add(lastLocation.distanceTo(location))
            observableEmitter?.onNext(Either.Right(totalDistance))
        }
        lastLocation = location
    }

    private fun onLocationPermissionDenied(observableEmitter: ObservableEmitter<Either<DistanceError, Distance>>?) {
        observableEmitter?.onNext(Either.Left(DistanceError.LOCATION_PERMISSION_DENIED))
    }

}
