/*
 * Replays distances from a demo asset file, one line at a time, spaced by the gaps between line
 * timestamps. execute stores the subscriber's emitter and starts the replay. publishDistance reads
 * a line, reschedules itself through Delayed, and emits that line's distance on its next run.
 */
package com.fenbelio.dashboard.domain.logic.implementation

import android.content.Context

import com.fenbelio.dashboard.domain.logic.interfaces.GetDistance
import com.fenbelio.dashboard.domain.model.Distance
import com.fenbelio.dashboard.domain.model.DistanceError
import com.fenbelio.infrastructure.executor.interfaces.Delayed
import com.fenbelio.infrastructure.util.Either

import io.reactivex.Observable
import io.reactivex.ObservableEmitter

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.StringTokenizer

import javax.inject.Inject

class GetDistanceFromFileInteractor @Inject constructor(private val context: Context, private val delayed: Delayed) : GetDistance {
    private var reader: BufferedReader? = null
    private var observer: ObservableEmitter<Either<DistanceError, Distance>>? = null
    private var lastTimestamp = 0L
    private var lastDistance = 0f

    override fun execute(): Observable<Either<DistanceError, Distance>> {
        return Observable.create<Either<DistanceError, Distance>> { emitter ->
            observer = emitter
            startReceivingUpdates()
            emitter.setCancellable { stopReceivingUpdates() }
        }
    }

    fun startReceivingUpdates() {
        lastTimestamp = 0L
        lastDistance = 0.0f
        try {
            // Each line must hold a whole-number timestamp and a float distance separated by
            // whitespace; if opening the asset fails, nothing is scheduled.
            reader = BufferedReader(InputStreamReader(context.assets.open("DistanceDemo.txt")))
            delayed.execute(publishDistance, 0L)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    fun stopReceivingUpdates() {
        delayed.cancel()
    }

    override fun reset() { }

    // Emits the previous line's distance, then schedules itself for the next line of the demo file
    private val publishDistance = object : Runnable {
        override fun run() {
            // Skipped on the first run, when no line has been read yet.
            if (lastTimestamp > 0) {
                observer?.onNext(Either.Right(Distance.inMeters(lastDistance)))
            }
            try {
                // At the end of the file the line is null and the tokenizer throws; the exception
                // is caught and nothing is rescheduled, so the replay ends right after the last
                // distance is emitted.
                val line = reader!!.readLine()
                val tokenizer = StringTokenizer(line)
                val timestamp = tokenizer.nextToken().toLong()
                val distance = tokenizer.nextToken().toFloat()
                if (lastTimestamp <= 0) {
                    lastTimestamp = timestamp
                }

                val timeToWaitToDeliverTheDistance = timestamp - lastTimestamp
                delayed.execute(this, timeToWaitToDeliverTheDistance)
                lastTimestamp = timestamp
                lastDistance = distance
            } catch (e: Exception) { }
        }
    }
}
