/*
 * Drives a connection test for one strain gauge sensor: it shows the saved address and name,
 * subscribes to the shared reading stream, and turns reading and status events for the chosen
 * sensor into view updates. Timed status messages are posted through the single Delayed executor,
 * and startNewDelayed cancels whatever is pending before posting, so a later message replaces an
 * earlier one. The test-connection mode flag is saved as true on construction and as false in
 * cleanUp. Callers call initialize first, then tryToReconnect or onSensorSettingsClicked as
 * needed, and cleanUp when done.
 */
package com.fenbelio.settings.presenter

import com.fenbelio.dashboard.domain.logic.interfaces.GetStrainGaugeReading
import com.fenbelio.dashboard.domain.model.Sensor
import com.fenbelio.dashboard.domain.model.SensorEvent
import com.fenbelio.dashboard.domain.model.SensorStatus
import com.fenbelio.dashboard.domain.model.StrainGaugeReading
import com.fenbelio.infrastructure.executor.interfaces.Delayed
import com.fenbelio.infrastructure.util.isNullOrEmpty
import com.fenbelio.settings.domain.logic.interfaces.GetStrainGaugeSensorAddress
import com.fenbelio.settings.domain.logic.interfaces.GetStrainGaugeSensorName
import com.fenbelio.settings.domain.logic.interfaces.GetTestConnectionMode

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject
import javax.inject.Singleton

class TestConnectionPresenter @Inject constructor(getTestConnectionMode: GetTestConnectionMode,
                                                  @Singleton private val getStrainGaugeReading: GetStrainGaugeReading,
                                                  private val getStrainGaugeSensorAddress: GetStrainGaugeSensorAddress,
                                                  private val getStrainGaugeSensorName: GetStrainGaugeSensorName,
                                                  private val delayed: Delayed) {

    /**
     * Decides whether a disconnect counts as a failed first attempt or as a lost connection;
     * reset() clears it.
     */
    private var hasBeenConnectedBefore = false
    /**
     * Ensures the working-correctly message is scheduled only for the first readings batch after a
     * reset.
     */
    private var hasReceivedDataFromSensor = false
    private var view: View? = null
    private val getTestConnectionMode: GetTestConnectionMode
    /**
     * Stays PRIMARY until initialize supplies the sensor; events tagged with any other sensor are
     * ignored.
     */
    private var sensor = Sensor.PRIMARY
    /**
     * Holds the one reading subscription; its size is checked so a repeated initialize does not
     * subscribe twice.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * The view is read when the runnable fires, so a message arriving after the view is gone does
     * nothing.
     */
    private val noDataReceived = Runnable {
        view?.showNoDataReceived()
    }

    private val notAbleToConnect = Runnable {
        view?.showNotAbleToConnect()
    }

    private val workingCorrectly = Runnable {
        view?.showWorkingCorrectly()
    }

    interface View {
        fun showStrainGaugeSensorAddress(address: String)

        fun showStrainGaugeSensorName(name: String)

        fun showNotAbleToConnect()

        fun showSensorSettings()

        fun showNoDataReceived()

        fun showDataChanged(readings: MutableList<StrainGaugeReading>)

        fun showConnectSensor()

        fun showSensorDisconnected()

        fun showConnectionLost()

        fun hideNotAbleToConnect()

        fun reset()

        fun showSensorConnected()

        fun showWorkingCorrectly()
    }


    init {
        this.getTestConnectionMode = getTestConnectionMode
        // The mode is saved as true as soon as the presenter is built, before initialize; cleanUp
        // saves it as false.
        getTestConnectionMode.save(true)
    }

    /**
     * A second call swaps the view and sensor, but the size guard in
     * subscribeToGetStrainGaugeReading skips both a new subscription and the delayed start.
     */
    fun initialize(view: View, sensor: Sensor) {
        this.view = view
        this.sensor = sensor
        view.reset()
        showSavedSensorInfo()
        subscribeToGetStrainGaugeReading()
    }

    private fun showSavedSensorInfo() {
        val address = getStrainGaugeSensorAddress.execute(sensor.getSensorNumber())

        // The view's field is left as it is when no address was saved.
        if (isNullOrEmpty(address).not()) {
            view?.showStrainGaugeSensorAddress(address)
        }

        val name = getStrainGaugeSensorName.execute(sensor.getSensorNumber())

        if (isNullOrEmpty(name).not()) {
            view?.showStrainGaugeSensorName(name)
        }

    }

    private fun subscribeToGetStrainGaugeReading() {
        // Non-zero means a subscription already exists, so nothing is added or scheduled again.
        if (compositeDisposable.size() == 0) {
            compositeDisposable.add(getStrainGaugeReading()
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter({
                        (it is SensorEvent.StrainGaugeReadings || it is SensorEvent.SensorState)
                    })
                    .subscribe({
                        when (it) {
                            is SensorEvent.StrainGaugeReadings -> {

                                // The pair's second value is the sensor the batch belongs to.
                                if (it.readings.second == sensor) {

                                    onStrainChanged(it.readings.first.toMutableList())
                                }
                            }

                            is SensorEvent.SensorState -> {
                                // Statuses not listed fall to else and change nothing.
                                when (it.sensorStatus.first) {

                                    SensorStatus.SENSOR_CONNECTED -> {

                                        if (it.sensorStatus.second == sensor) {
                                            onSensorConnected()
                                        }
                                    }

                                    SensorStatus.SENSOR_DISCONNECTED -> {

                                        if (it.sensorStatus.second == sensor) {
                                            onSensorDisconnected()
                                        }
                                    }

                                    SensorStatus.NO_SENSOR -> {

                                        if (it.sensorStatus.second == sensor) {
                                            onNoSensor()
                                        }
                                    }

                                    SensorStatus.SENSOR_DISCONNECTED_INIT -> {

                                        if (it.sensorStatus.second == sensor) {
                                            onSensorError()
                                        }
                                    }

                                    SensorStatus.RECONNECTION_FAILURE -> {

                                        if (it.sensorStatus.second == sensor) {
                                            onReconnectionFailure()
                                        }
                                    }
                                    else -> {}
                                }
                            }
                        }
                    }, {

                    }))

            // Updates are requested 150 ms after subscribing, through the same Delayed executor
            // that the status messages and stopSubscription's cancel use.
            delayed.execute(Runnable {
                startSubscription()
            }, 150)
        }
    }

    fun startSubscription() {
        getStrainGaugeReading.startReceivingUpdates(sensor)
    }

    fun onSensorSettingsClicked() {
        stopSubscription()

        view?.showSensorSettings()
    }

    /**
     * Only updates and the pending delayed task are stopped; the subscription stays, so events
     * still reach the view after a restart.
     */
    fun stopSubscription() {
        getStrainGaugeReading.stopReceivingUpdates(sensor)
        delayed.cancel()
    }

    /**
     * Clearing the flags first makes the next disconnect count again as a failed first attempt;
     * the restart here is immediate, without the 150 ms delay.
     */
    fun tryToReconnect() {
        stopSubscription()
        reset()
        view?.reset()
        startSubscription()
        view?.hideNotAbleToConnect()
    }

    /**
     * Arms the no-data message for 6500 ms; if readings arrive first, onStrainChanged replaces it
     * with working-correctly after 3000 ms.
     */
    private fun onSensorConnected() {
        view?.showSensorConnected()
        view?.hideNotAbleToConnect()
        hasBeenConnectedBefore = true
        startNewDelayed(noDataReceived, NO_DATA_RECEIVED_PERIOD)
    }

    /**
     * Before any connect, this schedules not-able-to-connect after 2000 ms; after a connect it
     * shows connection lost at once and leaves any pending message scheduled.
     */
    private fun onSensorDisconnected() {
        view?.showSensorDisconnected()

        if (!hasBeenConnectedBefore) {
            startNewDelayed(notAbleToConnect, NOT_ABLE_TO_CONNECT_PERIOD)
        } else {
            view?.showConnectionLost()
        }
    }

    private fun onNoSensor() {
        view?.showConnectSensor()
    }

    private fun onReconnectionFailure() {
        view?.showConnectionLost()
    }

    private fun onSensorError() {
        view?.showSensorDisconnected()
    }

    /**
     * Every batch reaches the view, but only the first one schedules a message, so later batches
     * do not keep postponing it.
     */
    private fun onStrainChanged(readings: MutableList<StrainGaugeReading>) {
        view?.showDataChanged(readings)

        if (!hasReceivedDataFromSensor) {
            startNewDelayed(workingCorrectly, WORKING_CORRECTLY_PERIOD)
            hasReceivedDataFromSensor = true
        }
    }

    private fun reset() {
        hasBeenConnectedBefore = false
        hasReceivedDataFromSensor = false
    }

    /**
     * Clearing the disposable lets a later initialize subscribe again.
     */
    fun cleanUp() {
        reset()
        compositeDisposable.clear()
        getTestConnectionMode.save(false)
    }

    /**
     * Cancelling first keeps at most one posted message pending at a time.
     */
    private fun startNewDelayed(runnable: Runnable, delay: Long) {
        delayed.cancel()
        delayed.execute(runnable, delay)
    }

    private companion object {
        // Delays in milliseconds before the corresponding status is shown
        const val NO_DATA_RECEIVED_PERIOD = 6500L
        const val NOT_ABLE_TO_CONNECT_PERIOD = 2000L
        const val WORKING_CORRECTLY_PERIOD = 3000L
    }
}
