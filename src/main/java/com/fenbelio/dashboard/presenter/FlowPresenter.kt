/*
 * Routes live sensor data to up to four dashboard views: flow, heart rate, breathing pattern and
 * breathing frequency. `initialize` stores the views and draws placeholder values. `onStart` then
 * subscribes to the strain-gauge event stream on the main thread and registers this presenter as
 * the callback for the breath-rate and breathing-pattern use cases. Each sensor event becomes
 * connection updates, heart-rate figures or strain readings. Strain readings feed those use cases,
 * which report back through the `Callback` methods further down. `onPause`, `onResume` and
 * `onFinish` stop, re-register and reset the use cases in step with the lifecycle.
 */
package com.fenbelio.dashboard.presenter

import com.fenbelio.dashboard.domain.logic.interfaces.GetBreathRate
import com.fenbelio.dashboard.domain.logic.interfaces.GetBreathingPatterns
import com.fenbelio.dashboard.domain.logic.interfaces.GetFlow
import com.fenbelio.dashboard.domain.logic.interfaces.GetHRV
import com.fenbelio.dashboard.domain.logic.interfaces.GetHeartRateZone
import com.fenbelio.dashboard.domain.logic.interfaces.GetStrainGaugeReading
import com.fenbelio.dashboard.domain.model.BreathRate
import com.fenbelio.dashboard.domain.model.Flow
import com.fenbelio.dashboard.domain.model.Sensor
import com.fenbelio.dashboard.domain.model.SensorEvent
import com.fenbelio.dashboard.domain.model.SensorStatus
import com.fenbelio.dashboard.domain.model.StrainGaugeReading
import com.fenbelio.infrastructure.base.ui.view.BaseView

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Implements both use-case callbacks so `getBreathRate` and `getBreathingPatterns` can push their
 * results straight back into this presenter.
 */
class FlowPresenter @Inject constructor(
    @param:Singleton private val getStrainGaugeReading: GetStrainGaugeReading,
    private val getFlow: GetFlow,
    private val getBreathRate: GetBreathRate,
    private val getBreathingPatterns: GetBreathingPatterns,
    private val getHeartRateZone: GetHeartRateZone,
    private val getHRV: GetHRV

) : LifecyclePresenterKt<FlowPresenter.FlowView>(), GetBreathRate.Callback, GetBreathingPatterns.Callback {

    /**
     * No-op view implementations whose methods all do nothing, usable wherever a view object is
     * needed but nothing should be drawn.
     */
    companion object {
        val nullFlowView: FlowView = object : FlowView {
            override fun showFlowChanged(flow: String) {}

            override fun showBreathingSensorConnected() {}

            override fun showBreathingSensorDisconnected() {}

            override fun showBreathingSensorError() {}

            override fun showReconnectionFailure() {}
        }

        val nullBreathingView: BreathingView = object : BreathingView {
            override fun showBreathingChanged(readings: List<StrainGaugeReading>) {}

            override fun showBreathingsChanged(chest: List<Int>, stomach: List<Int>) {}

            override fun showSecondBreathingSensorInfo() {}

            override fun hideSecondBreathingSensorInfo() {}

            override fun reset() {}

            override fun showBreathingSensorConnected(sensorNumber: Int) {}

            override fun showBreathingSensorDisconnected(sensorNumber: Int) {}

            override fun showBreathingSensorError(sensorNumber: Int) {}
        }
        val nullBreathingFrequencyView: BreathingFrequencyView = object : BreathingFrequencyView {
            override fun showBreathingFrequencyChanged(frequency: String) {}

            override fun showBreathingSensorConnected() {}

            override fun showBreathingSensorDisconnected() {}

            override fun showBreathingSensorError() {}
        }
    }

    /**
     * The three secondary views may be null. Every update goes through a safe call, so a missing
     * view just drops its updates.
     */
    private var heartRateView: HeartRatePresenter.View? = null
    private var breathingFrequencyView: BreathingFrequencyView? = null
    private var breathingView: BreathingView? = null

    private var flowView: FlowView? = null


    /**
     * Only `view` is required. The other panels are optional, and any left null never receive
     * updates.
     */
    fun initialize(
        view: FlowView,
        heartRateView: HeartRatePresenter.View?,
        breathingView: BreathingView?,
        breathingFrequencyView: BreathingFrequencyView?
    ) {
        initializeView(view)
        this.flowView = view
        this.heartRateView = heartRateView
        this.breathingView = breathingView
        this.breathingFrequencyView = breathingFrequencyView
        // Runs after the fields are assigned because it reads them. Called earlier, it would draw
        // nothing.
        showInitialState()
    }

    override fun onStart() {
        subscribeToGetStrainGaugeReading()
        getBreathRate.startReceivingUpdates(this)
        getBreathingPatterns.startReceivingUpdates(this)

    }

    /**
     * The size check keeps repeated `onStart` calls from stacking duplicate subscriptions. The
     * shown code adds nothing else to `compositeDisposable`.
     */
    private fun subscribeToGetStrainGaugeReading() {
        if (compositeDisposable.size() == 0) {
            // Events are observed on the Android main thread because every handler touches views.
            // The filter passes only sensor state, heart rate and strain readings.
            compositeDisposable.add(getStrainGaugeReading()
                .observeOn(AndroidSchedulers.mainThread())
                .filter { event ->
                    event is SensorEvent.SensorState ||
                            event is SensorEvent.HeartRate ||
                            event is SensorEvent.StrainGaugeReadings
                }
                .subscribe({ event ->
                    if (event is SensorEvent.SensorState)
                        // `sensorStatus` pairs a status with the sensor it concerns. A
                        // reconnection failure is shown only for the primary sensor, and statuses
                        // not listed are ignored.
                        when (event.sensorStatus.first) {
                            SensorStatus.NO_SENSOR ->
                                onNoSensor(event.sensorStatus.second)
                            SensorStatus.RECONNECTION_FAILURE ->
                                if (event.sensorStatus.second == Sensor.PRIMARY)
                                    view?.showReconnectionFailure()
                            SensorStatus.SENSOR_CONNECTED ->
                                onSensorConnected(event.sensorStatus.second)
                            SensorStatus.SENSOR_DISCONNECTED ->
                                onSensorDisconnected(event.sensorStatus.second)
                            else -> {}
                        }
                    else if (event is SensorEvent.HeartRate) {
                        // The first value is the current rate and the second is passed as the
                        // average.
                        onHeartRateChanged(
                            event.heartRate.first.value,
                            event.heartRate.second.value
                        )
                    } else if (event is SensorEvent.StrainGaugeReadings) {
                        // The pair carries the batch of readings and the sensor that produced it.
                        onStrainChanged(
                            event.readings.first,
                            event.readings.second
                        )
                    }
                }, {}))
        }
    }

    /**
     * Strain-gauge updates are stopped for the primary sensor only. `onResume` re-registers the
     * two callback use cases.
     */
    override fun onPause() {
        getStrainGaugeReading.stopReceivingUpdates(Sensor.PRIMARY)
        getBreathRate.stopReceivingUpdates()
        getBreathingPatterns.stopReceivingUpdates()
    }

    override fun onResume() {
        getBreathRate.startReceivingUpdates(this)
        getBreathingPatterns.startReceivingUpdates(this)
    }

    /**
     * Clears the state held by each use case before `cleanUp`.
     */
    override fun onFinish() {
        getStrainGaugeReading.reset(Sensor.PRIMARY)
        getFlow.reset()
        getBreathRate.reset()
        getBreathingPatterns.reset()
        cleanUp()
    }

    /**
     * Flow starts at 0 L/min, so an empty primary batch shows 0.0. For the primary sensor, each
     * reading feeds the breath-rate use case and recomputes flow, and the last reading wins. For
     * example, with readings r1, r2 and r3, `forBreathReading` runs three times and the shown
     * value comes from r3.
     */
    private fun onStrainChanged(readings: List<StrainGaugeReading>, sensor: Sensor) {
        var flow: Flow = Flow.litresPerMinute(0.0)
        if (sensor == Sensor.PRIMARY) readings.forEach { breathReading ->
            getBreathRate.onBreathReadingChanged(breathReading)
            flow = getFlow.forBreathReading(breathReading)

        }
        if (sensor == Sensor.PRIMARY) showFlow(flow)
        if (breathingView != null)
            // Pattern processing runs for either sensor, tagged by its number, but only while a
            // breathing view exists.
            getBreathingPatterns.onBreathingReadingsChanged(
                readings,
                sensor.sensorNumber
            )
    }

    private fun onHeartRateChanged(heartRate: Int, averageHeartRate: Int) {
        // The rate is shown as a plain decimal string. The zone and HRV are derived from the same
        // current rate.
        heartRateView?.showHeartRateChanged(
            String.format("%d", heartRate),
            getHeartRateZone.execute(heartRate),
            getHRV.execute(heartRate).toString()
        )
    }

    /**
     * All four views show the connected state. Only the breathing view is told which sensor
     * changed, and the others show one shared state.
     */
    private fun onSensorConnected(sensor: Sensor) {
        flowView?.showBreathingSensorConnected()
        heartRateView?.showHeartRateConnected()
        breathingView?.showBreathingSensorConnected(sensor.sensorNumber)
        breathingFrequencyView?.showBreathingSensorConnected()
    }

    private fun onSensorDisconnected(sensor: Sensor) {
        flowView?.showBreathingSensorDisconnected()
        heartRateView?.showHeartRateDisconnected()
        breathingView?.showBreathingSensorDisconnected(sensor.sensorNumber)
        breathingFrequencyView?.showBreathingSensorDisconnected()
    }

    /**
     * Public, unlike the other status handlers, so an error can be reported from outside the event
     * stream. It fans out to the same views.
     */
    fun onSensorError(sensor: Sensor) {
        flowView?.showBreathingSensorError()
        heartRateView?.showHeartRateError()
        breathingView?.showBreathingSensorError(sensor.sensorNumber)
        breathingFrequencyView?.showBreathingSensorError()
    }

    /**
     * A missing sensor is shown exactly like a disconnection.
     */
    private fun onNoSensor(sensor: Sensor) {
        onSensorDisconnected(sensor)
    }

    /**
     * Text formatting is left to `Flow.toString`.
     */
    private fun showFlow(flow: Flow) {
        flowView?.showFlowChanged(
            flow.toString()
        )
    }

    /**
     * Placeholder values stand in until data arrives. Both breathing sensors, numbers 1 and 2,
     * start marked disconnected.
     */
    private fun showInitialState() {
        flowView?.showFlowChanged("--")
        flowView?.showBreathingSensorDisconnected()
        heartRateView?.showHeartRateChanged("--",-1,"-")
        heartRateView?.showHeartRateDisconnected()
        breathingView?.reset()
        breathingView?.showBreathingSensorDisconnected(1)
        breathingView?.showBreathingSensorDisconnected(2)
        breathingFrequencyView?.showBreathingFrequencyChanged("--")
        breathingFrequencyView?.showBreathingSensorDisconnected()

    }

    /**
     * Called by `getBreathRate` after readings are fed to it in `onStrainChanged`.
     */
    override fun onBreathRateChanged(breathRate: BreathRate) {
        breathingFrequencyView?.showBreathingFrequencyChanged(
            breathRate.toString()
        )
    }

    /**
     * A single-sensor pattern hides the second sensor's info before drawing the readings.
     */
    override fun onBreathingPatternChanged(readings: List<StrainGaugeReading>) {
        breathingView?.let { breathingView ->
            breathingView.hideSecondBreathingSensorInfo()
            breathingView.showBreathingChanged(readings)
        }
    }

    /**
     * Two series mean both sensors are active, so the second sensor's info is shown alongside the
     * chest and stomach values.
     */
    override fun onBreathingPatternsChanged(
        chestReadingsValue: List<Int>,
        stomachReadingsValue: List<Int>
    ) {
        breathingView?.let { breathingView ->
            breathingView.showSecondBreathingSensorInfo()
            breathingView.showBreathingsChanged(chestReadingsValue, stomachReadingsValue)
        }
    }

    /**
     * Main view contract; its connection methods carry no sensor number.
     */
    interface FlowView : BaseView {

        fun showFlowChanged(flow: String)

        fun showBreathingSensorConnected()

        fun showBreathingSensorDisconnected()

        fun showBreathingSensorError()

        fun showReconnectionFailure()
    }

    /**
     * Breathing-pattern view contract; connection methods take a sensor number so each sensor is
     * shown separately.
     */
    interface BreathingView : BaseView {
        fun showBreathingChanged(readings: List<StrainGaugeReading>)
        fun showBreathingsChanged(chest: List<Int>, stomach: List<Int>)
        fun showSecondBreathingSensorInfo()
        fun hideSecondBreathingSensorInfo()
        fun reset()
        fun showBreathingSensorConnected(sensorNumber: Int)
        fun showBreathingSensorDisconnected(sensorNumber: Int)
        fun showBreathingSensorError(sensorNumber: Int)
    }

    /**
     * Unlike the other two view contracts, this one does not extend `BaseView`.
     */
    interface BreathingFrequencyView {
        fun showBreathingFrequencyChanged(frequency: String)
        fun showBreathingSensorConnected()
        fun showBreathingSensorDisconnected()
        fun showBreathingSensorError()
    }

}
