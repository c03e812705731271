/*
 * Drives a two-sensor breathing chart. On initialize it shows the chart title and any stored
 * sensor names, and marks both sensors disconnected. On start it subscribes to strain gauge events
 * on the main thread, which update each sensor's connection state. Those events also pass raw
 * readings to GetBreathingPatterns. That object, registered with this presenter as its Callback,
 * reports back as either one pattern or separate chest and stomach series, which the view draws.
 * onFinish resets both sensors and the pattern state before cleanUp.
 */
package com.fenbelio.dashboard.presenter

import com.fenbelio.dashboard.domain.logic.interfaces.GetBreathingPatterns
import com.fenbelio.dashboard.domain.logic.interfaces.GetStrainGaugeReading
import com.fenbelio.dashboard.domain.model.Sensor
import com.fenbelio.dashboard.domain.model.SensorEvent
import com.fenbelio.dashboard.domain.model.SensorStatus
import com.fenbelio.dashboard.domain.model.StrainGaugeReading
import com.fenbelio.infrastructure.util.isNullOrEmpty
import com.fenbelio.settings.domain.logic.interfaces.GetStrainGaugeSensorName
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class TwoSensorsPresenter @Inject constructor(
    private val getStrainGaugeReading: GetStrainGaugeReading,
    private val getBreathingPatterns: GetBreathingPatterns,
    private val getStrainGaugeSensorName: GetStrainGaugeSensorName
) : LifecyclePresenterKt<TwoSensorsPresenter.View>(), GetBreathingPatterns.Callback {

    fun initialize(view: View) {
        initializeView(view)
        setData()
        showInitialState()
    }

    private fun setData() {
        view {
            showChartTitle()
        }
        // A name is passed to the view only when the lookup is not null or empty, so a sensor
        // without a stored name gets no showSensor name call at all.
        getStrainGaugeSensorName.execute(Sensor.PRIMARY.sensorNumber)
            .takeIf { it.isNullOrEmpty().not() }
            ?.let { view { showSensor1Name(it) } }
        getStrainGaugeSensorName.execute(Sensor.SECONDARY.sensorNumber)
            .takeIf { it.isNullOrEmpty().not() }
            ?.let { view { showSensor2Name(it) } }
    }

    /**
     * Both sensors start as disconnected until a SensorState event says otherwise; the sensor
     * numbers 0 and 1 are passed directly here rather than taken from Sensor.
     */
    private fun showInitialState() {
        view {
            reset()
            showBreathingSensorDisconnected(0)
            showBreathingSensorDisconnected(1)
         }
    }

    /**
     * The strain gauge subscription is guarded by the empty-compositeDisposable check, so calling
     * onStart again does not stack streams; pattern updates are registered separately with this
     * presenter as the callback.
     */
    override fun onStart() {
        subscribeToGetStrainGaugeReading()
        getBreathingPatterns.startReceivingUpdates(this)
    }

    private fun subscribeToGetStrainGaugeReading() {
        if (compositeDisposable.size() == 0) {
            getStrainGaugeReading().observeOn(AndroidSchedulers.mainThread())
                .filter {
                    it is SensorEvent.SensorState || it is SensorEvent.HeartRate ||
                        it is SensorEvent.StrainGaugeReadings
                }
                .subscribe({ result ->
                    when (result) {
                        is SensorEvent.SensorState -> {
                            // The second element of sensorStatus is cast to Sensor so its
                            // sensorNumber can address the view; a value of another type would
                            // throw a ClassCastException here.
                            val (sensorStatus, sensor) = result.sensorStatus.first to result.sensorStatus.second as Sensor
                            // NO_SENSOR is shown the same way as SENSOR_DISCONNECTED, and any
                            // other status leaves the view untouched.
                            when (sensorStatus) {
                                SensorStatus.SENSOR_CONNECTED -> view {
                                    showBreathingSensorConnected(
                                        sensor.sensorNumber
                                    )
                                }
                                SensorStatus.SENSOR_DISCONNECTED -> view {
                                    showBreathingSensorDisconnected(
                                        sensor.sensorNumber
                                    )
                                }
                                SensorStatus.NO_SENSOR -> view {
                                    showBreathingSensorDisconnected(
                                        sensor.sensorNumber
                                    )
                                }
                                else -> Unit
                            }
                        }
                        is SensorEvent.StrainGaugeReadings -> {
                            onStrainChanged(
                                result.readings.first,
                                result.readings.second.sensorNumber
                            )
                        }
                    }
                }, {
                })
                .let { compositeDisposable.add(it) }
        }
    }

    override fun onResume() {
        getBreathingPatterns.startReceivingUpdates(this)
    }

    /**
     * Only breathing pattern updates stop on pause; the strain gauge subscription in
     * compositeDisposable stays active, so readings keep flowing into GetBreathingPatterns while
     * paused.
     */
    override fun onPause() {
        getBreathingPatterns.stopReceivingUpdates()
    }

    /**
     * Both sensors and the pattern state are reset before cleanUp, so the next session starts with
     * nothing left over from this one.
     */
    override fun onFinish() {
        getStrainGaugeReading.reset(Sensor.PRIMARY)
        getStrainGaugeReading.reset(Sensor.SECONDARY)
        getBreathingPatterns.reset()
        cleanUp()
    }

    /**
     * This callback carries one list of readings, so the second sensor's info is hidden before the
     * single pattern is drawn.
     */
    override fun onBreathingPatternChanged(readings: List<StrainGaugeReading>) {
        view {
            hideSecondBreathingSensorInfo()
            showBreathingChanged(readings)
        }
    }

    /**
     * This callback carries separate chest and stomach values, so the second sensor's info is
     * shown alongside both series.
     */
    override fun onBreathingPatternsChanged(
        chestReadingsValue: List<Int>,
        stomachReadingsValue: List<Int>
    ) {
        view {
            showSecondBreathingSensorInfo()
            showBreathingsChanged(chestReadingsValue, stomachReadingsValue)
        }
    }

    /**
     * Readings are handed on with their sensor number; the view is updated only when
     * GetBreathingPatterns calls back.
     */
    private fun onStrainChanged(readings: List<StrainGaugeReading>, sensorNumber: Int) {
        getBreathingPatterns.onBreathingReadingsChanged(readings, sensorNumber)
    }

    interface View : FlowPresenter.BreathingView {
        fun showChartTitle()
        fun showSensor1Name(name: String)
        fun showSensor2Name(name: String)
    }

    companion object {
        /**
         * Every method does nothing, so this object can fill any place a View is needed without
         * causing effects.
         */
        val nullView: View = object : View {
            override fun showSensor1Name(name: String) = Unit
            override fun showSensor2Name(name: String) = Unit
            override fun showChartTitle() = Unit
            override fun showBreathingChanged(readings: List<StrainGaugeReading>) = Unit
            override fun showBreathingsChanged(
                chest: List<Int>,
                stomach: List<Int>
            ) = Unit

            override fun showBreathingSensorConnected(sensorNumber: Int) = Unit
            override fun showBreathingSensorDisconnected(sensorNumber: Int) = Unit
            override fun showBreathingSensorError(sensorNumber: Int) = Unit
            override fun reset() = Unit
            override fun hideSecondBreathingSensorInfo() = Unit
            override fun showSecondBreathingSensorInfo() = Unit
        }
    }
}
