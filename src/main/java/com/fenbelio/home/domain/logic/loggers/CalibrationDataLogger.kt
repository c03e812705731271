/*
 * Wraps another strain gauge reader and, while updates run, turns each strain reading into a flow
 * that is then logged as calibration data. Connection calls go straight to the wrapped reader.
 * startReceivingUpdates subscribes once, starts the log and then starts the wrapped sensor.
 * stopReceivingUpdates stops the sensor and then ends the log. reset drops the subscription, so
 * the next start subscribes again.
 */
package com.fenbelio.home.domain.logic.loggers

import com.fenbelio.dashboard.domain.logic.interfaces.ComputeFlow
import com.fenbelio.dashboard.domain.logic.interfaces.GetStrainGaugeReading
import com.fenbelio.dashboard.domain.model.Flow
import com.fenbelio.dashboard.domain.model.Sensor
import com.fenbelio.dashboard.domain.model.SensorEvent
import com.fenbelio.dashboard.domain.model.StrainGaugeReading
import com.fenbelio.home.domain.logic.interfaces.LogCalibrationData

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class CalibrationDataLogger @Inject constructor(
    private val getStrainGaugeReading: GetStrainGaugeReading,
    private val logCalibrationData: LogCalibrationData,
    private val computeFlow: ComputeFlow
) : GetStrainGaugeReading {

    /**
     * A special compositeDisposable for keeping track of calibration StrainGauge readings
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * invoke uses the interface's own default, while execute hands back the wrapped reader's
     * stream unchanged.
     */
    override fun invoke(): Observable<SensorEvent> {
        return super.invoke()
    }

    override fun execute(): Observable<SensorEvent> {
        return getStrainGaugeReading.invoke()
    }

    private fun subscribeToGetStrainGaugeReadings() {
        // The size check keeps repeated starts from adding a second subscription, which would log
        // every flow twice; only reset empties the container.
        if (compositeDisposable.size() == 0) {
            compositeDisposable.add(
                getStrainGaugeReading.invoke()
                    .filter { it is SensorEvent.StrainGaugeReadings }
                    .map {
                        // The cast cannot fail because the filter above lets only
                        // StrainGaugeReadings through.
                        it as SensorEvent.StrainGaugeReadings
                    }
                    .subscribe({ readings ->
                        onStrainChanged(
                            readings.readings.first,
                            readings.readings.second
                        )
                    }, { }))
        }
    }

    override fun initializeSensorConnection(sensor: Sensor) {
        getStrainGaugeReading.initializeSensorConnection(sensor)
    }

    override fun startReceivingUpdates(sensor: Sensor) {
        // The subscription and the log are set up before the sensor starts, so readings that
        // arrive once updates begin have an open log to go to.
        subscribeToGetStrainGaugeReadings()
        logCalibrationData.start()
        getStrainGaugeReading.startReceivingUpdates(sensor)
    }

    override fun stopReceivingUpdates(sensor: Sensor) {
        getStrainGaugeReading.stopReceivingUpdates(sensor)
        // The subscription is kept here, so a later start reuses it rather than subscribing again.
        logCalibrationData.end()
    }

    override fun attemptToReconnectSensor(sensor: Sensor) {
        getStrainGaugeReading.attemptToReconnectSensor(sensor)
    }

    override fun reset(sensor: Sensor) {
        // Clearing sets the size to zero, which lets the next startReceivingUpdates subscribe
        // again.
        compositeDisposable.clear()
        getStrainGaugeReading.reset(sensor)
    }

    /**
     * Each reading is turned into a flow by ComputeFlow, flows equal to INVALID_FLOW are dropped,
     * and the rest are logged in reading order.
     */
    private fun onStrainChanged(readings: List<StrainGaugeReading>, sensor: Sensor) {
        readings
            .map { computeFlow.execute(it) }
            .filter { it != Flow.INVALID_FLOW }
            .forEach { logCalibrationData.flow(it) }
    }
}
