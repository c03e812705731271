/*
 * Replays pace samples from the bundled PaceDemo.txt asset as a stream, spacing the emissions by
 * the timestamps in the file. execute stores the subscriber's emitter and starts reading. The
 * publishPace runnable then reads one whitespace-separated line per run (timestamp, pace, average
 * pace), stores it in the last* fields, and schedules itself on Delayed after the gap to that
 * timestamp. Each run first emits the values stored by the previous run. Disposing the stream
 * cancels the pending Delayed run.
 */
package com.fenbelio.dashboard.domain.logic.implementation

import android.content.Context
import com.fenbelio.dashboard.domain.logic.interfaces.GetPace
import com.fenbelio.dashboard.domain.model.Pace
import com.fenbelio.dashboard.domain.model.PaceError
import com.fenbelio.infrastructure.executor.interfaces.Delayed
import com.fenbelio.infrastructure.util.Either
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.StringTokenizer
import javax.inject.Inject

class GetPaceFromFileInteractor @Inject constructor(
        private val context: Context,
        private val delayed: Delayed
     ) : GetPace {

    /**
     * Each execute call overwrites this, so only the latest subscriber receives values.
     */
    private var observer: ObservableEmitter<Either<PaceError, Pair<Pace, Pace>>>? = null
    private var reader: BufferedReader? = null

    /**
     * Zero means no line has been read yet. In that state the runnable skips emitting and uses a
     * zero delay.
     */
    private var lastTimestamp = 0L
    private var lastPace = 0
    private var lastAveragePace = 0

    override fun execute(): Observable<Either<PaceError, Pair<Pace, Pace>>> {
        return Observable.create<Either<PaceError, Pair<Pace, Pace>>> {
            observer = it
            startReceivingUpdates()
            it.setCancellable {
                stopReceivingUpdates()
            }
        }
    }

    override fun reset() {

    }

    /**
     * If the asset cannot be opened, nothing is scheduled and the stream never emits.
     */
    fun startReceivingUpdates() {
        lastTimestamp = 0L
        lastPace = 0

        try {
            // open file
            reader  = BufferedReader(InputStreamReader(context.assets.open("PaceDemo.txt")))
            delayed.execute(publishPace, 0L)
        } catch (exception: IOException) {

        }
    }

    fun stopReceivingUpdates() {
        delayed.cancel()
    }

    private val publishPace = object : Runnable {
        override fun run() {
            // get previous line
            if (lastTimestamp > 0) {
                // get values and publish
                observer?.onNext(Either.Right(Pair(Pace.secondsPer500Meters(lastPace.toLong()), Pace.secondsPer500Meters(lastAveragePace.toLong()))))
            }
            // read and process next line
            try {
                // At end of file readLine returns null and StringTokenizer throws. A malformed
                // line also throws. The exception lands in the catch below, so no further run is
                // scheduled and the replay stops.
                var line = reader!!.readLine()

                // read timestamp, pace and average pace
                var tokenizer = StringTokenizer(line)
                val timestamp = tokenizer.nextToken().toLong()
                val pace = tokenizer.nextToken().toInt()
                val averagePace = tokenizer.nextToken().toInt()

                // set delay
                if (lastTimestamp <= 0L) {
                    lastTimestamp = timestamp
                }
                // The delay passed to Delayed is the gap between this line's timestamp and the
                // previous one, in the file's units.
                val sleepTime = timestamp - lastTimestamp

                delayed.execute(this, sleepTime)

                lastTimestamp = timestamp
                lastPace = pace
                lastAveragePace = averagePace

            }
            catch (exception: Exception) {

            }
        }
    }
}
