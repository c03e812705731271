/*
 * Replays location fixes from a bundled asset whose lines hold a timestamp in milliseconds, a
 * latitude and a longitude, and derives speed from the distance between consecutive fixes.
 * Subscribing to execute stores the emitter, opens the file and starts a runnable that reschedules
 * itself through Delayed, and disposing cancels the pending run. The emitter, reader and last fix
 * live in the instance, so a second subscription replaces the first one's emitter and restarts the
 * file.
 */
package com.fenbelio.dashboard.domain.logic.implementation

import android.content.Context
import com.fenbelio.dashboard.domain.logic.interfaces.GetLocation
import com.fenbelio.dashboard.domain.model.Coordinates
import com.fenbelio.dashboard.domain.model.LocationDTO
import com.fenbelio.dashboard.domain.model.LocationError
import com.fenbelio.dashboard.domain.model.Speed
import com.fenbelio.infrastructure.executor.interfaces.Delayed
import com.fenbelio.infrastructure.util.Either
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.StringTokenizer
import javax.inject.Inject

class GetLocationFromFileInteractor @Inject constructor(private val context: Context,
                                                        private val delayed: Delayed) : GetLocation {

    private var observer: ObservableEmitter<Either<LocationError, LocationDTO>>? = null
    private var reader: BufferedReader? = null

    private var lastCoordinates: Coordinates = Coordinates.NULL_COORDINATES
    private var lastSpeed: Speed = Speed.inMetersPerSecond(0f)
    private var lastTimestamp = 0L

    /**
     * As in the heart-rate demo, each run emits the fix read on the previous run and then waits
     * out the timestamp gap before the next one.
     */
    private val publishLocation: Runnable = object : Runnable {
        override fun run() {
            // A null line at end of file or a malformed line throws here, which ends replay
            // without sending onError or onComplete.
            try {
                if (lastTimestamp > 0L)
                    observer?.onNext(Either.Right(LocationDTO.`in`(lastCoordinates, lastSpeed)))
                val line = reader!!.readLine()
                val tokens = StringTokenizer(line)
                val time = tokens.nextToken().toLong()
                val location = Coordinates.with(tokens.nextToken().toDouble(),
                                                tokens.nextToken().toDouble())

                // The millisecond gap is converted to whole seconds by integer division, so 30 m
                // over 2500 ms divides by 2 and gives 15 m/s rather than 12.
                lastSpeed = if(lastTimestamp > 0L)
                    Speed.inMetersPerSecond(
                        location.distanceTo(lastCoordinates).meters() / ((time - lastTimestamp) / 1000)
                    )
                else
                    Speed.inMetersPerSecond(0f)

                if (lastTimestamp <= 0L) lastTimestamp = time
                // The delay is taken against the old timestamp, so lastTimestamp must only be
                // updated afterwards.
                delayed.execute(this, time - lastTimestamp)
                lastTimestamp = time
                lastCoordinates = location
            } catch (ignored: Exception) { }
        }
    }

    override fun execute(): Observable<Either<LocationError, LocationDTO>> =
        Observable.create{
            observer ->
            this@GetLocationFromFileInteractor.observer = observer
            startReceivingUpdates()
            observer.setCancellable(this::stopReceivingUpdates)
        }


    /**
     * lastSpeed is not reset, but the first run always sets it to zero before anything is emitted.
     */
    fun startReceivingUpdates() {
        lastTimestamp = 0L
        lastCoordinates = Coordinates.NULL_COORDINATES
        try {
            reader = BufferedReader(InputStreamReader(context.assets.open("LocationDemo.txt")))
            delayed.execute(publishLocation,0)
        } catch (ignored: IOException) { }
    }

    fun stopReceivingUpdates() {
        delayed.cancel()
    }

}
