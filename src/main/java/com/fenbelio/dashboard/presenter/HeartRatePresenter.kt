/*
 * Shows live heart rate with its zone color, an HRV value and the connection state, all from one
 * untyped GetHeartRate stream observed on the main thread. onStart subscribes and starts updates,
 * while onPause and onResume stop and restart updates without touching the subscription. onFinish
 * resets the use case and then cleans up. The started flag links reconnection to these calls: a
 * disconnect triggers a reconnect attempt only while updates are meant to be flowing.
 */
package com.fenbelio.dashboard.presenter

import com.fenbelio.dashboard.domain.logic.interfaces.GetHRV
import com.fenbelio.dashboard.domain.logic.interfaces.GetHeartRate
import com.fenbelio.dashboard.domain.logic.interfaces.GetHeartRateZone
import com.fenbelio.dashboard.domain.model.HeartRate
import com.fenbelio.dashboard.domain.model.SensorStatus
import com.fenbelio.infrastructure.base.ui.view.BaseView

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

class HeartRatePresenter @Inject constructor(
  private val getHeartRate: GetHeartRate,
  private val getHeartRateZone: GetHeartRateZone,
  private val getHRV: GetHRV
) : LifecyclePresenterKt<HeartRatePresenter.View>() {

  interface View : BaseView {
    fun showHeartRateChanged(heartRate: String, color: Int, hrv: String)

    fun showHeartRateConnected()

    fun showHeartRateDisconnected()

    fun showHeartRateError()
  }

  /**
   * True from onStart or onResume until onPause, and read by onSensorDisconnected.
   */
  private var started: Boolean = false

  fun initialize(view: View) {
    super.initializeView(view)
    showInitialState()
  }

  override fun onStart() {

    // Subscribing first means the chain is already in place when updates begin.
    subscribeToGetHeartRate()
    getHeartRate.startReceivingUpdates()
    started = true
  }

  private fun subscribeToGetHeartRate() {
    if (compositeDisposable.size() == 0) {
      compositeDisposable.add(
        getHeartRate()
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(
            { event ->
              when (event) {
                is Pair<*, *> -> {
                  onHeartRateChanged(
                    heartRate = (event.first as HeartRate).value,
                    averageHeartRate = (event.second as HeartRate).value
                  )
                }
                is SensorStatus -> {
                  when (event) {
                    SensorStatus.SENSOR_CONNECTED -> onSensorConnected()
                    SensorStatus.SENSOR_DISCONNECTED -> onSensorDisconnected()
                    SensorStatus.NO_SENSOR -> onSensorError()
                    else -> {
                    }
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
    getHeartRate.stopReceivingUpdates()
    started = false
  }

  override fun onResume() {
    getHeartRate.startReceivingUpdates()
    started = true
  }

  override fun onFinish() {
    getHeartRate.reset()
    super.cleanUp()
  }

  private fun onHeartRateChanged(heartRate: Int, averageHeartRate: Int) {
    view?.let {
      it.showHeartRateChanged(
        heartRate = heartRate.toString(),
        color = getHeartRateZone.execute(heartRate),
        hrv = getHRV.execute(heartRate).toString()
      )
    }
  }

  private fun onSensorConnected() {
    view?.showHeartRateConnected()
  }

  private fun onSensorDisconnected() {
    view?.showHeartRateDisconnected()
    // Guarded by started, so a disconnect seen while paused does not start a reconnect.
    if (started) getHeartRate.attemptToReconnectHeartSensor()
  }

  private fun onSensorError() {
    view?.showHeartRateError()
  }

  private fun showInitialState() {
    // Placeholder shown before any reading arrives: dashes for both texts and -1 as the color.
    view?.showHeartRateChanged(heartRate = "--", color = -1, hrv = "--")
  }

  companion object {
    val nullView = object : View {
      override fun showHeartRateChanged(heartRate: String, color: Int, hrv: String) = Unit
      override fun showHeartRateConnected() = Unit
      override fun showHeartRateDisconnected() = Unit
      override fun showHeartRateError() = Unit
    }
  }
}
