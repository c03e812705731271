/*
 * Turns location updates into a current pace and a running average pace. execute subscribes to
 * GetLocation once, observes on the computation scheduler, and maps a Left to
 * LOCATION_PERMISSION_DENIED. Each location is stored with a clock reading in two parallel sliding
 * windows of 16. Once the windows are full, ComputePace derives a pace from them. Sudden jumps are
 * discarded; other paces are emitted with the average. reset clears the sum, the count and the
 * location subscription.
 */
package com.fenbelio.dashboard.domain.logic.implementation

import com.fenbelio.dashboard.domain.logic.interfaces.ComputePace
import com.fenbelio.dashboard.domain.logic.interfaces.GetLocation
import com.fenbelio.dashboard.domain.logic.interfaces.GetPace
import com.fenbelio.dashboard.domain.model.LocationDTO
import com.fenbelio.dashboard.domain.model.Pace
import com.fenbelio.dashboard.domain.model.PaceError
import com.fenbelio.dashboard.domain.model.SlidingWindow
import com.fenbelio.infrastructure.util.Either
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class GetPaceFromSensorInteractor @Inject constructor(
        private val getLocation: GetLocation,
        private val computePace: ComputePace,
        private val clock: Clock) : GetPace {

    companion object {
        private const val MAX_SAMPLES = 16
    }

    /**
     * Holds the single location subscription; its size doubles as the "already subscribed" check
     * in execute.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Running sum and count of valid paces behind the average.
     */
    private var paceSum = 0L
    private var samplesCount = 0L
    private var locationWindow = SlidingWindow<LocationDTO>(MAX_SAMPLES)
    private var timeWindow = SlidingWindow<Long>(MAX_SAMPLES)
    /**
     * Pace from the last full window; a rawValue of 0 disables the jump check.
     */
    private var lastPace = Pace.secondsPer500Meters(0)

    init {
        resetValues()
    }

    override fun execute(): Observable<Either<PaceError, Pair<Pace, Pace>>> {
        return Observable.create { b ->
            if (compositeDisposable.size() == 0) {
                compositeDisposable.add(getLocation()
                        .observeOn(Schedulers.computation())
                        .subscribe { either ->
                            when (either) {
                                is Either.Left -> {
                                    b.onNext(Either.Left(PaceError.LOCATION_PERMISSION_DENIED))
                                }
                                is Either.Right -> {
                                    onLocationChanged(either.value, b)
                                }
                            }
                        })
            }

            b.setCancellable {
                compositeDisposable.clear()
            }
        }
    }

    override fun reset() {
        resetValues()
        compositeDisposable.clear()
    }

    private fun resetValues() {
        paceSum = 0
        samplesCount = 0
    }

    /**
     * Location and arrival time go into parallel windows; nothing is emitted until the location
     * window reports full.
     */
    private fun onLocationChanged(location: LocationDTO, observer: ObservableEmitter<Either<PaceError, Pair<Pace, Pace>>>) {
        locationWindow.add(location)
        timeWindow.add(clock.currentTimeMillis())

        if (locationWindow.isFull()) {
            val currentPace = computePace.execute(locationWindow.queue.toArray(arrayOf<LocationDTO>()), timeWindow.queue.toArray(arrayOf<Long>() as Array<out Long>))
            // discard both windows when the pace jumps by more than 35% against the last one
            if (lastPace.rawValue() > 0 && Math.abs((currentPace.rawValue().toDouble() - lastPace.rawValue()) / lastPace.rawValue() * 100.0) > 35.0) {
                // Example: last pace 120, current 170. |50 / 120| × 100 ≈ 41.7, which is above 35,
                // so both windows restart empty and nothing is emitted. lastPace still becomes
                // 170, so the next full window is compared with 170.
                locationWindow = SlidingWindow<LocationDTO>(MAX_SAMPLES)
                timeWindow = SlidingWindow(MAX_SAMPLES)
                lastPace = currentPace
                return
            }
            lastPace = currentPace

            // A valid pace is folded into the average. Pace.INVALID reports the mean so far
            // without adding to it, or paceSum itself when no samples exist.
            observer.onNext(Either.Right(Pair(
                    currentPace,
                    if (currentPace != Pace.INVALID) computeAveragePace(currentPace) else if (samplesCount != 0L) Pace.secondsPer500Meters(paceSum / samplesCount) else Pace.secondsPer500Meters(paceSum)
            )))
        }

    }

    /**
     * Integer division truncates. Example: paces 120, 130 and 131 give a sum of 381 and a count of
     * 3, so the average is 127.
     */
    private fun computeAveragePace(currentPace: Pace): Pace {
        paceSum += currentPace.rawValue()
        samplesCount++
        return Pace.secondsPer500Meters(paceSum / samplesCount)
    }
}
