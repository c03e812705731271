/*
 * Drives the heart-rate and flow view from one strain gauge event stream observed on the main
 * thread. Status events and readings for the PRIMARY sensor become breathing-sensor states and
 * flow values, and heart-rate events become a bpm value. onStart subscribes and sends the view a
 * window size, and onResume sends it again. onPause only asks the use case to stop updates for
 * PRIMARY, and onFinish resets both use cases before the base presenter cleans up.
 */
package com.fenbelio.dashboard.presenter

import com.fenbelio.dashboard.domain.logic.interfaces.GetFlow
import com.fenbelio.dashboard.domain.logic.interfaces.GetStrainGaugeReading
import com.fenbelio.dashboard.domain.model.Flow
import com.fenbelio.dashboard.domain.model.HeartRate
import com.fenbelio.dashboard.domain.model.Sensor
import com.fenbelio.dashboard.domain.model.SensorEvent
import com.fenbelio.dashboard.domain.model.SensorStatus
import com.fenbelio.dashboard.domain.model.StrainGaugeReading
import com.fenbelio.dashboard.ui.view.HRFlowView
import com.fenbelio.settings.domain.logic.interfaces.GetHRFlowWindowSize

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

class HRFlowPresenter @Inject constructor(
  private val getStrainGaugeReading: GetStrainGaugeReading,
  private val getFlow: GetFlow,
  private val getHRFlowWindowSize: GetHRFlowWindowSize
) : LifecyclePresenterKt<HRFlowView>() {

  fun initialize(view: HRFlowView) {
    super.initializeView(view)
    showInitialState()
  }

  override fun onStart() {
    subscribeToGetStrainGaugeReading()
    // The view gets twice the configured window size, so a setting of 30 becomes 60.
    view?.updateWindowSize(getHRFlowWindowSize.execute() * 2)
  }

  private fun subscribeToGetStrainGaugeReading() {
    // Prevents a second subscription if onStart runs again. onPause does not dispose this
    // subscription, so it stays in place across pause and resume.
    if (compositeDisposable.size() == 0) {
      compositeDisposable.add(
        getStrainGaugeReading()
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(
            { event ->
              when (event) {
                is SensorEvent.SensorState -> {
                  // sensorStatus pairs a status with the sensor it concerns. Any status other than
                  // the three listed here is ignored.
                  when (event.sensorStatus.first) {
                    SensorStatus.SENSOR_CONNECTED -> onSensorConnected(event.sensorStatus.second)
                    SensorStatus.SENSOR_DISCONNECTED -> onSensorDisconnected(event.sensorStatus.second)
                    SensorStatus.NO_SENSOR -> onNoSensor(event.sensorStatus.second)
                    else -> {
                    }
                  }
                }
                is SensorEvent.HeartRate -> onHeartRateChanged(event.heartRate.first.value)
                is SensorEvent.StrainGaugeReadings -> {
                  // Readings from any sensor other than PRIMARY are dropped.
                  if (event.readings.second == Sensor.PRIMARY) {
                    onStrainChanged(event.readings.first)
                  }
                }
              }
            },
            {} // no-op
          )
      )
    }
  }

  override fun onPause() {
    getStrainGaugeReading.stopReceivingUpdates(Sensor.PRIMARY)
  }

  override fun onResume() {
    view?.updateWindowSize(getHRFlowWindowSize.execute() * 2)
  }

  override fun onFinish() {
    getStrainGaugeReading.reset(Sensor.PRIMARY)
    getFlow.reset()
    super.cleanUp()
  }

  private fun onSensorConnected(sensor: Sensor) {
    if (sensor == Sensor.PRIMARY) {
      view?.showBreathingSensorConnected()
    }
  }

  private fun onSensorDisconnected(sensor: Sensor) {
    if (sensor == Sensor.PRIMARY) {
      view?.showBreathingSensorDisconnected()
    }
  }

  fun onSensorError(sensor: Sensor) {
    if (sensor == Sensor.PRIMARY) {
      view?.showBreathingSensorError()
    }
  }

  /**
   * A missing sensor is shown the same way as a sensor error.
   */
  private fun onNoSensor(sensor: Sensor) {
    if (sensor == Sensor.PRIMARY) {
      view?.showBreathingSensorError()
    }
  }

  private fun onStrainChanged(readings: List<StrainGaugeReading>) {
    var flow = Flow.litresPerMinute(0.0)
    // Each reading goes through getFlow in order, but only the last result is kept. Three readings
    // show the third one's flow, and an empty list shows 0 L/min.
    readings.forEach { reading ->
      flow = getFlow.forBreathReading(reading)
    }
    view?.showVar2Changed(flow)
  }

  private fun onHeartRateChanged(heartRate: Int) {
    view?.showVar1Changed(
      HeartRate.bpm(heartRate)
    )
  }

  private fun showInitialState() {
    view?.let {
      it.reset()
      it.showBreathingSensorDisconnected()
    }
  }
}
