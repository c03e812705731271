/*
 * Decorates a GetStrainGaugeReading by forwarding every lifecycle call to the wrapped source.
 * startReceivingUpdates also opens one internal subscription to that source, which logs strain
 * readings, breath rates, heart rates and HRV through LogSession. execute returns the wrapped
 * stream untouched, so logging does not depend on anyone subscribing to it. The internal
 * subscription stays open until reset clears it.
 */
package com.fenbelio.dashboard.domain.logic.loggers

import com.fenbelio.dashboard.domain.logic.interfaces.ComputeBreathRate
import com.fenbelio.dashboard.domain.logic.interfaces.GetHRV
import com.fenbelio.dashboard.domain.logic.interfaces.GetStrainGaugeReading
import com.fenbelio.dashboard.domain.logic.interfaces.LogSession
import com.fenbelio.dashboard.domain.model.BreathRate
import com.fenbelio.dashboard.domain.model.HeartRate
import com.fenbelio.dashboard.domain.model.Sensor
import com.fenbelio.dashboard.domain.model.SensorEvent
import com.fenbelio.dashboard.domain.model.StrainGaugeReading

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject
import javax.inject.Singleton

class BreathingLogger
@Inject
constructor(@param:Singleton private val getStrainGaugeReading: GetStrainGaugeReading,
            private val getHRV: GetHRV,
            private val computeBreathRate: ComputeBreathRate,
            private val logSession: LogSession)
    : GetStrainGaugeReading {

    // Holds at most one logging subscription; its size also serves as the flag showing whether
    // logging is already active.
    private val compositeDisposable = CompositeDisposable()

    override fun execute(): Observable<SensorEvent> {
        return getStrainGaugeReading()
    }

    private fun subscribeToGetStrainGaugeReadings() {
        // Repeated startReceivingUpdates calls, for example one per Sensor, find size 1 and add no
        // second subscription, so each event is logged once.
        if (compositeDisposable.size() == 0) {
            compositeDisposable.add(
                    getStrainGaugeReading()
                            .filter { it is SensorEvent.StrainGaugeReadings || it is SensorEvent.HeartRate }
                            .subscribe {
                                when (it) {
                                    is SensorEvent.StrainGaugeReadings -> {
                                        this.onStrainChanged(it.readings.first, it.readings.second)
                                    }
                                    is SensorEvent.HeartRate -> {
                                        // The first value of the pair becomes heartRate and the
                                        // second becomes averageHeartRate.
                                        this.onHeartRateChanged(it.heartRate.first.value, it.heartRate.second.value)
                                    }
                                }
                            }
            )
        }
    }

    // Handles the readings in order: each reading is logged together with its sensor, and readings
    // from the primary sensor are also logged through the one-argument call and fed to the
    // breath-rate computation.
    private fun onStrainChanged(readings: List<StrainGaugeReading>, sensor: Sensor) {
        for (reading in readings) {
            // log the strain gauge readings
            if (sensor == Sensor.PRIMARY) {
                logSession.straingGaugeReading(reading)
            }
            logSession.strainGaugeReading(reading, sensor)

            // get the breathing rate of the user, if this is the primary sensor
            if (sensor == Sensor.PRIMARY) {
                val rate = computeBreathRate.execute(reading)
                // INVALID_BR is compared by identity, so only that exact instance is skipped; any
                // other BreathRate that is returned gets logged.
                if (rate !== BreathRate.INVALID_BR) {
                    logSession.breathRate(rate)
                }
            }
        }
    }

    private fun onHeartRateChanged(heartRate: Int, averageHeartRate: Int) {
        logSession.heartRate(HeartRate.bpm(heartRate), HeartRate.bpm(averageHeartRate))
        // HRV is derived from the current heart rate, not from the average.
        logSession.hrv(getHRV.execute(heartRate))
    }

    override fun initializeSensorConnection(sensor: Sensor) {
        getStrainGaugeReading.initializeSensorConnection(sensor)
    }

    override fun startReceivingUpdates(sensor: Sensor) {
        // The logging subscription is set up before the wrapped source is told to start.
        subscribeToGetStrainGaugeReadings()
        getStrainGaugeReading.startReceivingUpdates(sensor)
    }

    override fun stopReceivingUpdates(sensor: Sensor) {
        getStrainGaugeReading.stopReceivingUpdates(sensor)
        // computeBreathRate is reset after updates stop, while the logging subscription stays open
        // until reset(sensor).
        computeBreathRate.reset()
    }

    override fun attemptToReconnectSensor(sensor: Sensor) {
        getStrainGaugeReading.attemptToReconnectSensor(sensor)
    }

    override fun reset(sensor: Sensor) {
        // clear() disposes the subscription and empties the container, so the next
        // startReceivingUpdates subscribes again.
        compositeDisposable.clear()
        getStrainGaugeReading.reset(sensor)
    }
}
