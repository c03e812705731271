/*
 * Drives a session dashboard. It watches strain-gauge sensor states, starts and stops reading
 * updates for each configured sensor, runs a delayed-start countdown and an optional
 * fixed-duration session, and can detect an automatic start from vertical acceleration. initialize
 * must come first: it stores the sensors and duration, resets the view, may subscribe to
 * acceleration, and subscribes to sensor states. The lifecycle overrides set isSessionActive,
 * which decides whether a disconnected sensor is sent for reconnection. Sensor-state subscriptions
 * live in compositeDisposable, so onPause drops them and onResume rebuilds them.
 */
package com.fenbelio.dashboard.presenter

import com.fenbelio.BuildConfig
import com.fenbelio.dashboard.domain.logic.interfaces.GetAcceleration
import com.fenbelio.dashboard.domain.logic.interfaces.GetStrainGaugeReading
import com.fenbelio.dashboard.domain.logic.interfaces.StartSessionOfFixedDuration
import com.fenbelio.dashboard.domain.logic.interfaces.StartSessionWithDelay
import com.fenbelio.dashboard.domain.model.Acceleration
import com.fenbelio.dashboard.domain.model.Complex
import com.fenbelio.dashboard.domain.model.Sensor
import com.fenbelio.dashboard.domain.model.SensorEvent
import com.fenbelio.dashboard.domain.model.SensorStatus
import com.fenbelio.dashboard.domain.model.SlidingTimedWindow
import com.fenbelio.infrastructure.base.ui.view.BaseView
import com.fenbelio.infrastructure.executor.interfaces.Delayed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import javax.inject.Inject

class DashboardPresenter @Inject constructor(
        private val startSessionWithDelay: StartSessionWithDelay,
        private val getAcceleration: GetAcceleration,
        private val getStrainGaugeReading: GetStrainGaugeReading,
        private val delayed: Delayed,
        private val startSessionOfFixedDuration: StartSessionOfFixedDuration) : LifecyclePresenterKt<DashboardPresenter.View>(), StartSessionOfFixedDuration.Callback, StartSessionWithDelay.Callback {

    companion object {
        /**
         * Smallest rise in z between the oldest and newest windowed samples that counts as an
         * autostart.
         */
        private val MINIMUM_ACCELERATION_VARIATION = 2f

        /**
         * This is held in the companion object, so one window is shared by every presenter
         * instance and keeps its samples across initialize calls.
         */
        private val accelerationWindow = SlidingTimedWindow<Complex>(2000)
    }

    /**
     * Holds the autostart subscription, which stopAutostartDetection disposes; it stays null when
     * autostart is disabled.
     */
    private var accelerationDisposable: Disposable? = null
    /**
     * onStart and onResume set this to true, and onPause and onFinish set it to false; a
     * disconnect triggers reconnection only while it is true.
     */
    private var isSessionActive: Boolean = false
    private var sessionDuration: Int = 0
    /**
     * Keeps startDelayed from launching a second countdown until onCountdownFinished clears it.
     */
    private var started = false
    /**
     * Defaults to the primary sensor until initialize replaces it.
     */
    private var sensors: Array<Sensor> = arrayOf(Sensor.PRIMARY)

    fun initialize(view: View, sensors: Array<Sensor>, sessionDuration: Int) {
        super.initializeView(view)
        this.sensors = sensors
        this.sessionDuration = sessionDuration
        showInitialState()
        if (BuildConfig.isAutostartDetectionEnabled) startAutostartDetection()
        subscribeToGetStrainGaugeReading(true)
    }

    private fun subscribeToGetStrainGaugeReading(init : Boolean) {
        // Clearing first leaves a single sensor-state subscription even when this runs again from
        // onResume.
        if (compositeDisposable.size() != 0) {
            compositeDisposable.clear()
        }
        if (compositeDisposable.size() == 0) {
            val dis = getStrainGaugeReading
            compositeDisposable.add(dis.invoke()
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter { sensorEvent -> sensorEvent is SensorEvent.SensorState }
                    .map { sensorEvent -> sensorEvent as SensorEvent.SensorState }
                    .subscribe({ sensorEvent ->
                        when (sensorEvent.sensorStatus.first ) {
                            SensorStatus.SENSOR_CONNECTED_INIT ->  view?.showSensorConnected();
                            SensorStatus.SENSOR_CONNECTED -> view?.showSensorConnected()
                            SensorStatus.SENSOR_DISCONNECTED_INIT -> view?.showSensorConnectionError(sensorEvent.sensorStatus.second.sensorNumber)
                            SensorStatus.NO_SENSOR -> view?.showNoSavedSensor(sensorEvent.sensorStatus.second.sensorNumber)
                            SensorStatus.RECONNECTION_FAILURE -> view?.showReconnectionFailure(sensorEvent.sensorStatus.second.sensorNumber)
                            // A disconnect outside an active session is ignored.
                            SensorStatus.SENSOR_DISCONNECTED -> {
                                if (isSessionActive) {
                                    getStrainGaugeReading.attemptToReconnectSensor(sensorEvent.sensorStatus.second)
                                }
                            }
                            else -> {}
                        }
                    }, {}))
            // Only the call from initialize opens sensor connections, after a delay of 150 in the
            // units Delayed uses; onResume passes false.
            if (init) {
                delayed.execute(Runnable {
                    sensors
                            .forEach {
                                getStrainGaugeReading.initializeSensorConnection(it)
                            }
                }, 150)
            }
        }
    }

    override fun onStart() {
        // Starting a session ends autostart watching, so later movement cannot fire it again.
        stopAutostartDetection()
        startReceivingUpdates()
        view?.showSessionStarted()
        isSessionActive = true
        // A duration of zero or less gives an open-ended session; otherwise this presenter is
        // passed as the callback and receives onSessionFinished.
        if (sessionDuration > 0) {
            startSessionOfFixedDuration.execute(sessionDuration, this)
        }
    }

    override fun onPause() {
        stopReceivingUpdates()
        view?.showSessionStopped()
        isSessionActive = false
        // This also drops the sensor-state subscription, so statuses are missed until onResume
        // subscribes again.
        compositeDisposable.clear()
    }

    override fun onResume() {
        subscribeToGetStrainGaugeReading(false);
        startReceivingUpdates()
        view?.showSessionStarted()
        isSessionActive = true
    }

    override fun onFinish() {
        stopReceivingUpdates()
        reset()
        isSessionActive = false
    }

    private fun startAutostartDetection() {
        accelerationDisposable = getAcceleration().subscribe(
                DashboardPresenterStartAutostartDetectionClosure(this), DashboardPresenterStartAutostartDetectionErrorClosure)
    }

    fun startReceivingUpdates() {
        sensors.forEach { getStrainGaugeReading.startReceivingUpdates(it) }
    }

    fun stopReceivingUpdates() {
        sensors.forEach { getStrainGaugeReading.stopReceivingUpdates(it) }
    }

    /**
     * Resets each sensor, cancels any fixed-duration session, then calls cleanUp.
     */
    fun reset() {
        sensors.forEach { getStrainGaugeReading.reset(it) }
        startSessionOfFixedDuration.cancel()
        cleanUp()
    }

    fun stopAutostartDetection() {
        accelerationDisposable?.dispose()
    }

    private fun showInitialState() {
        view?.let {
            it.resetUI()
            it.resetButtons()
        }
    }

    @Synchronized
    fun startDelayed() {
        if (!started) {
            started = true
            // Starts the countdown with 10, using this presenter as the callback.
            startSessionWithDelay.execute(10, this)
            view?.showSessionStartedDelayed()
        }
    }

    fun unlockUI() {
        view?.let {
            it.hideLock()
            it.showStop()
        }
    }

    override fun onCountdownChanged(countdown: String) {
        view?.showCountdownToStart(countdown)
    }

    override fun onCountdownFinished() {
        started = false
        view?.showCountdownFinished()
    }

    internal fun onAccelerationChanged(acceleration: Acceleration) {
        // The z axis becomes the real part of a complex sample, stamped with the event's time.
        accelerationWindow.add(Complex.with(acceleration.z.toDouble(), 0.0), acceleration.timestamp)
        if (accelerationWindow.isFull()) {
            val complexs = accelerationWindow.toArray(null, Complex::class.java)
            // Only the newest and oldest samples are compared, and only a rise counts: z going
            // from 9.8 to 12.0 gives 2.2 and fires, while a fall from 12.0 to 9.8 gives -2.2 and
            // does not.
            if (complexs[complexs.size - 1].re() - complexs[0].re() > MINIMUM_ACCELERATION_VARIATION) {
                view?.showAutostartActivated()
                stopAutostartDetection()
            }
        }
    }

    override fun onSessionFinished() {
        view?.showSessionOfFixedDurationFinished()
    }

    interface View : BaseView {
        fun resetUI()

        fun hideLock()

        fun showAutostartActivated()

        fun resetButtons()

        fun showSessionStarted()

        fun showSessionStartedDelayed()

        fun showSessionStopped()

        fun showCountdownToStart(countdown: String)

        fun showCountdownFinished()

        fun showStop()

        fun showSessionOfFixedDurationFinished()

        fun showSensorConnectionError(sensorNumber: Int)

        fun showNoSavedSensor(sensorNumber: Int)

        fun showReconnectionFailure(sensorNumber: Int)

        fun showSensorConnected()

    }
}
