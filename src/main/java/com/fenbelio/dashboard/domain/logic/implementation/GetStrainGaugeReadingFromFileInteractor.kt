/*
 * Replays recorded strain gauge data from a bundled text asset as if it came from two sensors.
 * startReceivingUpdates resets state, opens the asset and schedules the runnable through Delayed.
 * Each run publishes the readings buffered by the previous run, parses the next line into primary
 * readings and jittered secondary copies, then reschedules itself. All status and reading events
 * go out on the one subject returned by execute, tagged PRIMARY or SECONDARY.
 */
package com.fenbelio.dashboard.domain.logic.implementation

import android.content.Context

import com.fenbelio.dashboard.domain.logic.interfaces.GetStrainGaugeReading
import com.fenbelio.dashboard.domain.model.Sensor
import com.fenbelio.dashboard.domain.model.SensorEvent
import com.fenbelio.dashboard.domain.model.SensorStatus
import com.fenbelio.dashboard.domain.model.StrainGaugeReading
import com.fenbelio.infrastructure.executor.interfaces.Delayed

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.ArrayList
import java.util.Random
import java.util.StringTokenizer

import javax.inject.Inject

import kotlin.Pair

class GetStrainGaugeReadingFromFileInteractor
@Inject
constructor(private val context: Context,
            private val delayed: Delayed) : GetStrainGaugeReading {

    // As a PublishSubject it gives subscribers only events sent after they subscribe, so execute
    // must be subscribed before startReceivingUpdates to catch SENSOR_CONNECTED.
    private val subject: PublishSubject<SensorEvent> = PublishSubject.create()
    // Zero means no line has been read since the last start; the runnable uses it to skip
    // publishing and to make the first delay zero.
    private var lastTimestamp = 0L
    private var reader: BufferedReader? = null
    private var lastReadings: ArrayList<StrainGaugeReading> = ArrayList()
    private var lastReadingsSecondary: ArrayList<StrainGaugeReading> = ArrayList()

    // Does nothing; file replay needs no connection setup.
    override fun initializeSensorConnection(sensor: Sensor) {

    }

    override fun execute(): PublishSubject<SensorEvent> = subject

    override fun startReceivingUpdates(sensor: Sensor) {
        // Status events always name PRIMARY, whatever sensor is passed in.
        subject.onNext(SensorEvent.SensorState(Pair(first = SensorStatus.SENSOR_CONNECTED, second = Sensor.PRIMARY)))
        // Clearing state here makes a restart begin like the first run, with nothing stale
        // published and no delay before the first line.
        lastTimestamp = 0
        lastReadings = ArrayList()
        lastReadingsSecondary = ArrayList()
        try {
            reader = BufferedReader(InputStreamReader(context.assets.open("StrainGaugeDemo.txt")))
            delayed.execute(publishStrainGaugeReading, 0)
        } catch (e: Exception) {
            subject.onNext(SensorEvent.SensorState(Pair(first = SensorStatus.NO_SENSOR, second = Sensor.PRIMARY)))
        }
    }

    override fun stopReceivingUpdates(sensor: Sensor) {
        subject.onNext(SensorEvent.SensorState(Pair(first = SensorStatus.SENSOR_DISCONNECTED, second = Sensor.PRIMARY)))
        // The runnable keeps rescheduling itself, so this cancel is what ends the replay before
        // the end of the file.
        delayed.cancel()
    }

    override fun attemptToReconnectSensor(sensor: Sensor) {

    }

    override fun reset(sensor: Sensor) {

    }

    private val publishStrainGaugeReading: Runnable = object : Runnable {
        override fun run() {
            // Skipped on the first run because nothing is buffered yet; after that it publishes
            // the readings parsed from the previous line.
            if (lastTimestamp > 0) {
                subject.onNext(SensorEvent.StrainGaugeReadings(Pair(lastReadings, Sensor.PRIMARY)))
                subject.onNext(SensorEvent.StrainGaugeReadings(Pair(lastReadingsSecondary, Sensor.SECONDARY)))
                lastReadings.clear()
                lastReadingsSecondary.clear()
            }
            try {
                // Each line is a timestamp followed by integer values, e.g. "1000 5 7" gives two
                // readings stamped 1000. At end of file readLine returns null, the tokenizer
                // throws, and the swallowed exception leaves no run scheduled, so the replay
                // stops.
                val tokenizer = StringTokenizer(reader?.readLine())
                val timestamp = tokenizer.nextToken().toLong()
                while (tokenizer.hasMoreTokens()) {
                    val value = Integer.parseInt(tokenizer.nextToken())
                    val reading = StrainGaugeReading.withValue(value, timestamp)
                    // The secondary sensor is simulated by jittering the primary's value and timestamp
                    val readingSecondary = StrainGaugeReading.withValue(value + Random().nextInt(401) - 200, timestamp + Random().nextInt(501) - 250)
                    lastReadings.add(reading)
                    lastReadingsSecondary.add(readingSecondary)
                }
                // Gives a zero delay on the first line; with timestamps 1000 then 1040, the next
                // run is scheduled 40 delay units later.
                if (lastTimestamp <= 0) {
                    lastTimestamp = timestamp
                }
                // Replays the file at the pace of the recorded timestamps
                delayed.execute(this, (timestamp - lastTimestamp))
                lastTimestamp = timestamp
            } catch (e: Exception) {
            }
        }
    }
}
