/*
 * Runs the calibration screen. It passes strain readings from the primary sensor to breathing
 * pattern analysis and shows the primary sensor's connection state. When calibration stops, it
 * loads the recorded flows from file and computes calibration values from them. initialize must
 * come first, because it attaches the view and makes the single sensor subscription. Starting
 * needs a vital capacity value. Results come back through the presenter's callback methods and go
 * to the view, and every ending callback except onNoUserInfo saves calibration mode as off.
 */
package com.fenbelio.home.presenter

import com.fenbelio.dashboard.domain.logic.interfaces.GetBreathingPatterns
import com.fenbelio.dashboard.domain.logic.interfaces.GetStrainGaugeReading
import com.fenbelio.dashboard.domain.model.Flow
import com.fenbelio.dashboard.domain.model.Sensor
import com.fenbelio.dashboard.domain.model.SensorEvent
import com.fenbelio.dashboard.domain.model.SensorStatus
import com.fenbelio.dashboard.domain.model.StrainGaugeReading
import com.fenbelio.home.domain.logic.interfaces.ComputeCalibrationValues
import com.fenbelio.home.domain.logic.interfaces.GetCalibrationDataFromFile
import com.fenbelio.infrastructure.base.ui.view.BaseView
import com.fenbelio.infrastructure.util.isNullOrEmpty
import com.fenbelio.settings.domain.logic.interfaces.GetCalibrationMode
import com.fenbelio.settings.domain.logic.interfaces.GetVitalCapacity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject
import javax.inject.Singleton

class CalibrationPresenter @Inject constructor(
    private val getCalibrationMode: GetCalibrationMode,
    @Singleton private val getStrainGaugeReading: GetStrainGaugeReading,
    private val getBreathingPatterns: GetBreathingPatterns,
    private val getCalibrationDataFromFile: GetCalibrationDataFromFile,
    private val computeCalibrationValues: ComputeCalibrationValues,
    private val getVitalCapacity: GetVitalCapacity
) : GetBreathingPatterns.Callback, ComputeCalibrationValues.Callback,
    GetCalibrationDataFromFile.Callback {

    /**
     * Every call to the view goes through ?., so callbacks that arrive before initialize do
     * nothing.
     */
    private var view: View? = null

    /**
     * Holds the single screen subscription to the strain gauge stream, which reset clears.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Calibration mode is switched off when the presenter is created.
     */
    init {
        getCalibrationMode.save(false)
    }

    fun initialize(view: View) {
        this.view = view
        // The view is assigned first so that the reset and start info calls reach it.
        showInitialState()
        // This is the only place the subscription is made, so after a cancel or stop has cleared
        // it, no events reach the screen until initialize is called again.
        subscribeToGetStrainGaugeReading()
    }

    private fun showInitialState() {
        view?.let {
            it.reset()
            it.showStartInfo()
        }
    }

    /**
     * This is called when the start button is clicked on the calibration screen.
     *
     * At this point, we are ready to read participants data, so we start the subscriptions.
     */
    fun onCalibrationStartClicked() {
        // When isNullOrEmpty holds for the stored vital capacity, the user is asked for their info
        // and nothing is started.
        if (getVitalCapacity.execute().isNullOrEmpty())
            view?.showCollectUserInfo()
        else {
            startCalibrationSubscriptions()
            view?.let {
                it.showCalibrationStarted()
                it.showEstimatedVitalCapacity(getVitalCapacity.execute())
            }
        }
    }

    fun startCalibrationSubscriptions() {
        // Sensor updates start before breathing pattern updates, and this presenter is registered
        // as the callback for breathing pattern changes.
        getStrainGaugeReading.startReceivingUpdates(Sensor.PRIMARY)
        getBreathingPatterns.startReceivingUpdates(this)
    }

    private fun subscribeToGetStrainGaugeReading() {
        if (compositeDisposable.size() == 0) {
            // observeOn moves every event onto the Android main thread before the view is touched.
            // Errors are swallowed by the empty handler.
            compositeDisposable.add(getStrainGaugeReading.invoke()
                .observeOn(AndroidSchedulers.mainThread())
                .filter { it is SensorEvent.SensorState || it is SensorEvent.StrainGaugeReadings }
                .subscribe({ event ->
                    if (event is SensorEvent.StrainGaugeReadings) {
                        onStrainChanged(
                            event.readings.first,
                            event.readings.second
                        )
                    } else if (event is SensorEvent.SensorState) {
                        // The first item of sensorStatus is the status and the second is the
                        // sensor. Any status not listed here is ignored.
                        when (event.sensorStatus.first) {
                            SensorStatus.SENSOR_CONNECTED -> onSensorConnected(
                                event.sensorStatus.second
                            )
                            SensorStatus.SENSOR_DISCONNECTED -> onSensorDisconnected(
                                event.sensorStatus.second
                            )
                            SensorStatus.NO_SENSOR -> onNoSensor(
                                event.sensorStatus.second
                            )
                            else -> {
                            }
                        }
                    }
                }, { }))
        }
    }

    /**
     * This is called when the cancel button is clicked.
     */
    fun onCalibrationCancelledClicked() {
        // The order here is: stop updates, drop the subscription and reset the sensor, then save
        // calibration mode as off.
        stopCalibrationSubscriptions()
        reset()
        getCalibrationMode.save(false)
    }

    /**
     * This is called when we stop/finish the calibration.
     */
    fun onCalibrationStopClicked() {
        stopCalibrationSubscriptions()
        view?.showCalibrationFinished()
        // The presenter passes itself as the callback, so the result comes back through
        // onCalibrationDataLoaded or onNoData.
        getCalibrationDataFromFile.execute(this)
        reset()
    }

    private fun reset() {
        // The primary sensor is reset before the screen subscription is cleared.
        getStrainGaugeReading.reset(Sensor.PRIMARY)
        compositeDisposable.clear()
    }

    /**
     * This is called when the user wishes to access sensor settings, i.e. after
     * pressing the sensor settings button on the calibration screen.
     *
     * Now that the user has opted to disconnect or connect a sensor, we stop receiving readings.
     */
    fun onCalibrationSensorSettingsClicked() {
        // Only updates are stopped and the subscription is kept, so connect and disconnect states
        // can still reach the view while sensor settings are open.
        stopCalibrationSubscriptions()
        view?.showSensorSettings()
    }

    private fun stopCalibrationSubscriptions() {
        getStrainGaugeReading.stopReceivingUpdates(Sensor.PRIMARY)
        getBreathingPatterns.stopReceivingUpdates()
    }

    private fun onSensorConnected(sensor: Sensor) {
        // Status events from any sensor other than PRIMARY leave the view unchanged.
        if (sensor == Sensor.PRIMARY)
            view?.showSensorConnected()
    }

    private fun onSensorDisconnected(sensor: Sensor) {
        if (sensor == Sensor.PRIMARY)
            view?.showSensorDisconnected()
    }

    private fun onNoSensor(sensor: Sensor) {
        if (sensor == Sensor.PRIMARY)
            view?.showConnectSensor()
    }

    private fun onSensorError(sensor: Sensor) {
        if (sensor == Sensor.PRIMARY)
            view?.showSensorDisconnected()
    }

    private fun onStrainChanged(readings: List<StrainGaugeReading>, sensor: Sensor) {
        // The sensor is passed on as its sensorNumber rather than as the Sensor value.
        getBreathingPatterns.onBreathingReadingsChanged(readings, sensor.sensorNumber)
    }

    override fun onCalibrationDataLoaded(flows: List<Flow>) {
        // The loaded flows go to the calculation with this presenter as the callback. Its result
        // arrives through onFlowCalibrationValueComputed, onError or onNoUserInfo.
        computeCalibrationValues.execute(flows, this)

        /**
         * We save that calibration has finished
         */
        getCalibrationMode.save(false)
    }

    override fun onNoData() {
        view?.showError()

        /**
         * We save that calibration has finished
         */
        getCalibrationMode.save(false)
    }

    override fun onBreathingPatternChanged(readings: List<StrainGaugeReading>) {
        view?.showBreathingChanged(readings)
    }

    override fun onBreathingPatternsChanged(chestReadingsValue: List<Int>, stomachReadingsValue: List<Int>) {
        view?.showBreathingsChanged(chestReadingsValue, stomachReadingsValue)
    }

    override fun onFlowCalibrationValueComputed() {
        view?.showFinish()

        /**
         * We save that calibration has finished
         */
        getCalibrationMode.save(false)
    }

    /**
     * Unlike the other ending callbacks, this one leaves the calibration mode setting as it is.
     */
    override fun onNoUserInfo() {
        view?.showCollectUserInfo()
    }

    override fun onError() {
        view?.showError()

        /**
         * We save that calibration has finished
         */
        getCalibrationMode.save(false)
    }

    /**
     * These are the screen operations the presenter calls. Each one is reached only through the
     * nullable view reference.
     */
    interface View : BaseView {
        fun showSensorSettings()
        fun showBreathingChanged(readings: List<StrainGaugeReading>)
        fun showBreathingsChanged(chestReadingsValue: List<Int>, stomachReadingsValue: List<Int>)
        fun reset()
        fun showStartInfo()
        fun showSensorDisconnected()
        fun showSensorConnected()
        fun showConnectSensor()
        fun showCalibrationStarted()
        fun showError()
        fun showCalibrationFinished()
        fun showFinish()
        fun showCollectUserInfo()
        /**
         * This receives the value from getVitalCapacity exactly as it is returned, with no
         * formatting.
         */
        fun showEstimatedVitalCapacity(estimatedVC: String)
    }
}
