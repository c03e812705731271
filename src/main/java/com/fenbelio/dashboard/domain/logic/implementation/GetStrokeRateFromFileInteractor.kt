/*
 * Replays stroke rates from the bundled asset StrokeRateDemo.txt as if they came from a sensor.
 * Each line holds a timestamp and a rate. A self-rescheduling Runnable emits the previous line's
 * rate, reads the next line, and schedules itself after the gap between the two timestamps, so
 * playback keeps the recorded pacing. Only the latest subscriber receives updates, and each
 * subscription reopens the file from the start.
 */
package com.fenbelio.dashboard.domain.logic.implementation

import android.content.Context

import com.fenbelio.dashboard.domain.logic.interfaces.GetStrokeRate
import com.fenbelio.dashboard.domain.model.SensorError
import com.fenbelio.dashboard.domain.model.StrokeRate
import com.fenbelio.infrastructure.executor.interfaces.Delayed
import com.fenbelio.infrastructure.util.Either

import io.reactivex.Observable
import io.reactivex.ObservableEmitter

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.StringTokenizer

import javax.inject.Inject

import kotlin.Pair

class GetStrokeRateFromFileInteractor @Inject constructor(private val context: Context, private val delayed: Delayed) : GetStrokeRate {

    private lateinit var reader: BufferedReader
    private var observer: ObservableEmitter<Either<SensorError, Pair<StrokeRate, StrokeRate>>>? = null

    private var lastTimestamp: Long = 0
    private var lastStrokeRate: StrokeRate = StrokeRate(0.0)

    /**
     * With lines "1000 20" and "1500 22": the first run emits nothing, reads 1000 and reschedules
     * after 0; the second emits 20 as both pair values and reschedules after 500; the third emits
     * 22.
     */
    private val publishStrokeRate = object: Runnable {
        override fun run() {
            if (lastTimestamp > 0) {
                observer?.onNext(Either.Right(Pair(lastStrokeRate, lastStrokeRate)))
            }

            // At end of file readLine returns null and the StringTokenizer throws; the empty catch
            // then ends the replay because nothing is rescheduled.
            try {
                val line = StringTokenizer(reader.readLine())
                val timestamp = line.nextToken().toLong()
                val strokeRate = StrokeRate(line.nextToken().toDouble())

                if (lastTimestamp <= 0){
                    lastTimestamp = timestamp
                }

                delayed.execute(this, timestamp-lastTimestamp)

                lastTimestamp = timestamp
                lastStrokeRate = strokeRate
            } catch (e: Exception) {
            }
        }
    }

    override fun execute(): Observable<Either<SensorError, Pair<StrokeRate, StrokeRate>>> {
        return Observable.create{subscriber: ObservableEmitter<Either<SensorError, Pair<StrokeRate, StrokeRate>>> ->
            observer = subscriber
            startReceivingUpdates()
            subscriber.setCancellable { stopReceivingUpdates() }
        }
    }

    override fun reset() {
    }

    fun startReceivingUpdates() {
        // Clearing the state makes each new subscription replay from the first line without
        // emitting a stale rate.
        lastTimestamp = 0
        lastStrokeRate = StrokeRate(0.0)

        try {
            reader = BufferedReader(InputStreamReader(context.assets.open("StrokeRateDemo.txt")))
            delayed.execute(publishStrokeRate, 0)
        } catch (e: IOException) {
        }

    }

    fun stopReceivingUpdates() {
        // Cancelling the delayed executor stops the Runnable from rescheduling itself.
        delayed.cancel()
    }
}
