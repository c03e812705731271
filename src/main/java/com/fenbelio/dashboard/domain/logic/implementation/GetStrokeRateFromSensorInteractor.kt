/*
 * Turns stroke events into stroke rates in strokes per minute. Each stroke is timed from the first
 * reading of the previous stroke. Rates are smoothed in a SlidingWindow, and each window average
 * is folded into a running mean. If no strain-gauge address is stored, or the sensor reports
 * NO_SENSOR or RECONNECTION_FAILURE, SensorError.UNAVAILABLE is emitted instead. The fields are
 * shared by execute, reset and the cancel action.
 */
package com.fenbelio.dashboard.domain.logic.implementation

import com.fenbelio.dashboard.domain.logic.interfaces.GetStroke
import com.fenbelio.dashboard.domain.logic.interfaces.GetStrokeRate
import com.fenbelio.dashboard.domain.model.SensorError
import com.fenbelio.dashboard.domain.model.SensorStatus
import com.fenbelio.dashboard.domain.model.SlidingWindow
import com.fenbelio.dashboard.domain.model.Stroke
import com.fenbelio.dashboard.domain.model.StrokeEvent
import com.fenbelio.dashboard.domain.model.StrokeRate
import com.fenbelio.infrastructure.util.Either
import com.fenbelio.infrastructure.util.isNullOrEmpty
import com.fenbelio.settings.domain.logic.interfaces.GetStrainGaugeSensorAddress

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class GetStrokeRateFromSensorInteractor @Inject constructor(
        private val getStroke: GetStroke,
        private val getStrainGaugeSensorAddress: GetStrainGaugeSensorAddress
) : GetStrokeRate {

    /**
     * reset does not clear this field, so the first stroke after a reset is still timed against
     * the stroke before it.
     */
    private var lastStrokeStartTime: Long = 0
    private var strokeRateCounter: Int = 0
    private var totalStrokeRate: Double = 0.0
    private var slidingWindow = SlidingWindow<StrokeRate>(5)

    init {
        reset()
    }

    /**
     * Also resets getStroke, and it runs once from init, so any construction starts from zero
     * totals.
     */
    override fun reset() {
        totalStrokeRate = 0.0
        strokeRateCounter = 0
        slidingWindow = SlidingWindow(5)

        getStroke.reset()
    }

    override fun execute(): Observable<Either<SensorError, Pair<StrokeRate, StrokeRate>>> = Observable.create { emitter ->
        val address = getStrainGaugeSensorAddress.execute(0)
        // Emits the error without subscribing to strokes or completing the stream.
        if (address.isNullOrEmpty()) {
            emitter.onNext(Either.Left(SensorError.UNAVAILABLE))
        } else {
            val disposable = getStroke.invoke()
                    .subscribeOn(Schedulers.computation())
                    .subscribe({ poss ->
                        when (poss) {
                            is StrokeEvent.Stroke -> {
                                onStrokeChanged(poss.stroke, emitter)
                            }
                            is StrokeEvent.SensorEvent -> {
                                when (poss.sensorStatus) {
                                    SensorStatus.RECONNECTION_FAILURE,
                                    SensorStatus.NO_SENSOR -> {
                                        emitter.onNext(Either.Left(SensorError.UNAVAILABLE))
                                    }
                                    else -> {}
                                }
                            }
                        }
                    }, {

                    })
            // Disposing the subscription replaces the window but keeps the running totals.
            emitter.setCancellable {
                disposable.dispose()
                slidingWindow = SlidingWindow(5)
            }
        }
    }


    private fun onStrokeChanged(stroke: Stroke, observable: ObservableEmitter<Either<SensorError, Pair<StrokeRate, StrokeRate>>>) {
        // Requires each stroke to carry at least one reading.
        val start = stroke.readings[0].timestamp

        if (lastStrokeStartTime != 0L) {
            // Rate from the gap between stroke starts. A 2000 ms gap gives 60 / 2.0 = 30 strokes
            // per minute.
            val newStrokeRate = 60.0 / ((start - lastStrokeStartTime) / 1000.0)
            // Keeps only positive rates below 60, meaning gaps longer than one second. Zero or
            // negative gaps are dropped.
            if (newStrokeRate > 0 && newStrokeRate < 60) {
                slidingWindow.add(StrokeRate(newStrokeRate))
            }

            // Nothing is emitted until the window reports full.
            if (slidingWindow.isFull()) {
                val average = slidingWindow.toArray().map { it.value }.average()

                // Tracks the mean of the emitted averages. Averages of 30 and then 32 give 62 / 2
                // = 31.
                totalStrokeRate += average
                strokeRateCounter++

                val totalAverage = totalStrokeRate / strokeRateCounter

                observable.onNext(Either.Right(
                        Pair<StrokeRate, StrokeRate>(StrokeRate(average), StrokeRate(totalAverage))
                ))
            }
        }

        lastStrokeStartTime = start
    }

}
