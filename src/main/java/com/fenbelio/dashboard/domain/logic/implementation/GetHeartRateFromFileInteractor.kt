/*
 * Replays heart-rate samples from a bundled asset file as if a live sensor sent them, pushing
 * status values and heart-rate pairs into the one PublishSubject that execute hands out.
 * startReceivingUpdates opens the file and schedules a runnable through Delayed. Each run
 * publishes the sample read on the previous run, reads the next "time rate" line, and reschedules
 * itself after the gap between the two timestamps. stopReceivingUpdates cancels the pending run.
 */
package com.fenbelio.dashboard.domain.logic.implementation

import android.content.Context
import com.fenbelio.dashboard.domain.logic.interfaces.GetHeartRate
import com.fenbelio.dashboard.domain.model.HeartRate
import com.fenbelio.dashboard.domain.model.SensorStatus
import com.fenbelio.infrastructure.executor.interfaces.Delayed
import io.reactivex.subjects.PublishSubject
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.StringTokenizer
import javax.inject.Inject

class GetHeartRateFromFileInteractor @Inject constructor(private val context: Context,
                                              private val delayed: Delayed) : GetHeartRate {

    /**
     * Only subscribers already attached when a value is emitted receive it, since a PublishSubject
     * replays nothing.
     */
    private val subject: PublishSubject<Any> = PublishSubject.create()

    private var reader: BufferedReader? = null

    private var lastTimestamp: Long = 0L
    private var lastHeartRate = 0

    /**
     * Emission runs one line behind reading, so a sample appears only after its own delay; with
     * lines "1000 80" and "1500 82" the first run emits nothing and reschedules at 0 ms, the
     * second emits 80 and waits 500 ms, and the third emits 82.
     */
    private val publishHeartRate: Runnable = object : Runnable {
        override fun run() {
            if (lastTimestamp > 0L)
                subject.onNext(Pair(HeartRate.bpm(lastHeartRate), HeartRate.bpm(lastHeartRate)))
            // At end of file readLine returns null and the tokenizer throws, so after the last
            // sample is emitted nothing is rescheduled and replay stops quietly.
            try {
                val line = reader!!.readLine()
                val tokens = StringTokenizer(line)
                val time = tokens.nextToken().toLong()
                val heartRate = tokens.nextToken().toInt()

                if (lastTimestamp <= 0L) lastTimestamp = time
                // The delay must use the previous timestamp, so it is computed before
                // lastTimestamp is overwritten.
                delayed.execute(this, time - lastTimestamp)
                lastTimestamp = time
                lastHeartRate = heartRate
            } catch (ignored: Exception) { }
        }
    }

    override fun execute(): PublishSubject<Any> {
        return subject
    }

    override fun startReceivingUpdates() {
        subject.onNext(SensorStatus.SENSOR_CONNECTED)
        // These are cleared so the first run after a restart emits nothing and uses a zero delay.
        lastTimestamp = 0L
        lastHeartRate = 0
        try {
            reader = BufferedReader(InputStreamReader(context.assets.open("HeartRateDemo.txt")))
            delayed.execute(publishHeartRate, 0L)
        } catch (ignored: IOException) {
            // Subscribers then see SENSOR_CONNECTED immediately followed by NO_SENSOR.
            subject.onNext(SensorStatus.NO_SENSOR)
        }
    }

    override fun stopReceivingUpdates() {
        subject.onNext(SensorStatus.SENSOR_DISCONNECTED)
        delayed.cancel()
    }

    override fun attemptToReconnectHeartSensor() {
    }

    override fun reset() {
    }

}
