/*
 * Shows a live force curve: stroke and sensor-status events from the GetStroke stream reach the
 * view on the main thread, and each stroke is drawn with up to three earlier stroke maxima kept in
 * a three-slot sliding window. The lifecycle hooks drive the subscription: onStart and onResume
 * subscribe, onPause disposes it, and onFinish resets the use case before the base presenter
 * cleans up. Whenever the stream ends, including through that disposal, the view shows the sensor
 * as disconnected.
 */
package com.fenbelio.dashboard.presenter

import com.fenbelio.dashboard.domain.logic.interfaces.GetStroke
import com.fenbelio.dashboard.domain.model.SensorStatus
import com.fenbelio.dashboard.domain.model.SlidingWindow
import com.fenbelio.dashboard.domain.model.Stroke
import com.fenbelio.dashboard.domain.model.StrokeEvent
import com.fenbelio.infrastructure.base.ui.view.BaseView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class ForceCurvePresenter @Inject constructor(
  private val getStroke: GetStroke
) : LifecyclePresenterKt<ForceCurvePresenter.View>() {

  interface View : BaseView {
    fun reset()

    fun showStroke(
      stroke: Stroke,
      previousMax1: Float?,
      previousMax2: Float?,
      previousMax3: Float?
    )

    fun showSensorConnected()

    fun showSensorDisconnected()

    fun showSensorError()
  }

  /**
   * Holds the maxima of earlier strokes as floats. A stroke's own max is added only after it has
   * been shown, so a stroke never appears among its own previous maxima.
   */
  private val slidingWindow = SlidingWindow<Float>(3)

  fun initialize(view: View) {
    super.initializeView(view)
    view.reset()
  }

  override fun onStart() {
    subscribeToGetStroke()
  }

  override fun onPause() {
    stopReceivingUpdates()
  }

  override fun onResume() {
    subscribeToGetStroke()
  }

  override fun onFinish() {
    getStroke.reset()
    super.cleanUp()
  }

  private fun subscribeToGetStroke() {
    // Skips subscribing when a disposable is already held, so onStart followed by onResume gives
    // one subscription. clear() in onPause empties the set, so the next resume subscribes again.
    if (compositeDisposable.size() == 0) {
      compositeDisposable.add(
        getStroke()
          .subscribeOn(Schedulers.computation())
          .observeOn(AndroidSchedulers.mainThread())
          .doFinally { onSensorDisconnected() }
          .subscribe(
            { event ->
              when (event) {
                is StrokeEvent.SensorEvent -> {
                  when (event.sensorStatus) {
                    SensorStatus.SENSOR_CONNECTED -> onSensorConnected()
                    SensorStatus.SENSOR_DISCONNECTED -> onSensorDisconnected()
                    SensorStatus.NO_SENSOR -> onSensorError()
                    else -> {
                    }
                  }
                }
                is StrokeEvent.Stroke -> onStrokeDetected(event.stroke)
              }
            },
            {} // no-op
          )
      )
    }
  }

  private fun stopReceivingUpdates() {
    compositeDisposable.clear()
  }

  private fun onStrokeDetected(stroke: Stroke) {
    val previousStrokes = slidingWindow.toArray()
    // An empty window means no stroke has been shown yet, so the first stroke also marks the
    // sensor as connected.
    if (previousStrokes.isEmpty()) {
      view?.showSensorConnected()
    }
    view?.showStroke(
      stroke = stroke,
      previousMax1 = if (previousStrokes.size >= 3) previousStrokes[2] else null,
      previousMax2 = if (previousStrokes.size >= 2) previousStrokes[1] else null,
      previousMax3 = if (previousStrokes.isNotEmpty()) previousStrokes[0] else null
    )
    slidingWindow.add(stroke.max.toFloat())
  }

  private fun onSensorConnected() {
    view?.showSensorConnected()
  }

  private fun onSensorDisconnected() {
    view?.showSensorDisconnected()
  }

  private fun onSensorError() {
    view?.showSensorError()
  }

  companion object {
    val nullView = object : View {
      override fun reset() = Unit
      override fun showSensorConnected() = Unit
      override fun showSensorDisconnected() = Unit
      override fun showSensorError() = Unit
      override fun showStroke(
        stroke: Stroke,
        previousMax1: Float?,
        previousMax2: Float?,
        previousMax3: Float?
      ) {
      }
    }
  }

}
