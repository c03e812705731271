/*
 * Drives a heart-rate and breath-rate display from sensor data. One RxJava subscription to the
 * strain-gauge use case sends connection state and heart rate straight to the view. Raw strain
 * readings from the primary sensor go to the breath-rate use case, which reports back through the
 * GetBreathRate.Callback that this class implements. The lifecycle base class calls onStart,
 * onPause, onResume and onFinish, so initialize must set the view before the first start.
 */
package com.fenbelio.dashboard.presenter

import com.fenbelio.dashboard.domain.logic.interfaces.GetBreathRate
import com.fenbelio.dashboard.domain.logic.interfaces.GetStrainGaugeReading
import com.fenbelio.dashboard.domain.model.BreathRate
import com.fenbelio.dashboard.domain.model.HeartRate
import com.fenbelio.dashboard.domain.model.Sensor
import com.fenbelio.dashboard.domain.model.SensorEvent
import com.fenbelio.dashboard.domain.model.SensorStatus
import com.fenbelio.dashboard.domain.model.StrainGaugeReading
import com.fenbelio.dashboard.ui.view.HrBrView
import com.fenbelio.settings.domain.logic.interfaces.GetHRFlowWindowSize

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

class HrBrPresenter @Inject
constructor(private val getStrainGaugeReading: GetStrainGaugeReading,
    private val getBreathRate: GetBreathRate,
    private val getHRFlowWindowSize: GetHRFlowWindowSize) : LifecyclePresenterKt<HrBrView>(), GetBreathRate.Callback {

    // Sets the view, resets it and marks the breathing sensor as disconnected, so the screen has a
    // state before any event arrives.
    fun initialize(view: HrBrView) {
        initializeView(view)
        showInitialState()
    }

    override fun onStart() {
        subscribeToGetStrainGaugeReading()
        // Registers this presenter as the callback, so breath rates computed from the forwarded
        // strain readings arrive in onBreathRateChanged.
        getBreathRate.startReceivingUpdates(this)
        // The view gets twice the configured window size; for example, a setting of 30 gives 60.
        view?.updateWindowSize(getHRFlowWindowSize.execute() * 2)
    }

    private fun subscribeToGetStrainGaugeReading() {
        // Returns early while a subscription is still held, so a second start does not add a
        // duplicate stream.
        if (compositeDisposable.size() != 0) return

        // Only sensor-state, heart-rate and strain-reading events pass the filter, and all other
        // event types are dropped before the main-thread handler; stream errors are swallowed.
        getStrainGaugeReading.invoke()
                .observeOn(AndroidSchedulers.mainThread())
                .filter { sensorEvent ->
                    sensorEvent is SensorEvent.SensorState || sensorEvent is SensorEvent.HeartRate ||
                            (sensorEvent is SensorEvent.StrainGaugeReadings)
                }
                .subscribe(
                        { sensorEvent ->
                            if (sensorEvent is SensorEvent.SensorState) {
                                val sensorStatus = sensorEvent.sensorStatus

                                // The status is a pair of kind and sensor. Kinds other than the
                                // three below are ignored, and each handler acts only for the
                                // primary sensor.
                                when (sensorStatus.first) {
                                    SensorStatus.SENSOR_CONNECTED -> {
                                        this.onSensorConnected(sensorStatus.second)
                                    }
                                    SensorStatus.SENSOR_DISCONNECTED -> {
                                        this.onSensorDisconnected(sensorStatus.second)
                                    }
                                    SensorStatus.NO_SENSOR -> {
                                        this.onNoSensor(sensorStatus.second)
                                    }
                                    else -> {}
                                }
                            }
                            else if (sensorEvent is SensorEvent.HeartRate) {
                                val heartRate = sensorEvent.heartRate.first
                                this.onHeartRateChanged(heartRate.value)
                            }
                            else if (sensorEvent is SensorEvent.StrainGaugeReadings) {
                                val readings = sensorEvent.readings

                                // Strain readings from any other sensor do not feed the
                                // breath-rate calculation.
                                if (readings.second == Sensor.PRIMARY) {
                                    this.onStrainChanged(readings.first)
                                }
                            }


                        },
                        {
                            // errors are ignored
                        }
                )
                .let { compositeDisposable.add(it) }
    }

    override fun onPause() {
        // Only the data sources are stopped here. The strain subscription stays in
        // compositeDisposable, and onResume restarts breath-rate updates without subscribing
        // again.
        getStrainGaugeReading.stopReceivingUpdates(Sensor.PRIMARY)
        getBreathRate.stopReceivingUpdates()
    }

    override fun onResume() {
        getBreathRate.startReceivingUpdates(this)
        view?.updateWindowSize(getHRFlowWindowSize.execute() * 2)
    }

    override fun onFinish() {
        // Both use cases are reset for the primary sensor before cleanUp runs.
        getStrainGaugeReading.reset(Sensor.PRIMARY)
        getBreathRate.reset()
        cleanUp()
    }

    private fun onSensorConnected(sensor: Sensor) {
        if (sensor == Sensor.PRIMARY) view?.showBreathingSensorConnected()
    }

    private fun onSensorDisconnected(sensor: Sensor) {
        if (sensor == Sensor.PRIMARY) view?.showBreathingSensorDisconnected()
    }

    fun onSensorError(sensor: Sensor) {
        if (sensor == Sensor.PRIMARY) view?.showBreathingSensorError()
    }

    // A missing sensor is shown the same way as a sensor error.
    private fun onNoSensor(sensor: Sensor) {
        if (sensor == Sensor.PRIMARY) view?.showBreathingSensorError()
    }

    private fun onStrainChanged(readings: List<StrainGaugeReading>) {
        readings.forEach { getBreathRate.onBreathReadingChanged(it)  }
    }

    override fun onBreathRateChanged(breathRate: BreathRate?) {
        // A null breath rate leaves the last shown value in place.
        breathRate?.let {  view?.showVar2Changed(it) }
    }

    private fun onHeartRateChanged(heartRate: Int) {
        view?.showVar1Changed(HeartRate.bpm(heartRate))
    }

    private fun showInitialState() {
        view?.reset()
        view?.showBreathingSensorDisconnected()
    }

}
