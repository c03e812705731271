/*
 * Routes every GetStrainGaugeReading call to one of four implementations chosen from the current
 * mode settings. The checks run in a fixed order: demo, then calibration, then test connection,
 * with the live sensor as the fallback. Demo wins when several modes are on. Modes are read afresh
 * on each call, so if a mode changes after execute was subscribed, later commands reach a
 * different implementation than the stream being watched.
 */
package com.fenbelio.dashboard.domain.logic.implementation

import com.fenbelio.dashboard.domain.logic.interfaces.GetStrainGaugeReading
import com.fenbelio.dashboard.domain.model.Sensor
import com.fenbelio.dashboard.domain.model.SensorEvent
import com.fenbelio.infrastructure.di.annotations.Calibration
import com.fenbelio.infrastructure.di.annotations.Demo
import com.fenbelio.infrastructure.di.annotations.Live
import com.fenbelio.infrastructure.di.annotations.TestConnection
import com.fenbelio.settings.domain.logic.interfaces.GetCalibrationMode
import com.fenbelio.settings.domain.logic.interfaces.GetDemoMode
import com.fenbelio.settings.domain.logic.interfaces.GetTestConnectionMode

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

class GetStrainGaugeReadingInteractor @Inject constructor(
        private val getDemoMode: GetDemoMode,
        private val getCalibrationMode: GetCalibrationMode,
        private val getTestConnectionMode: GetTestConnectionMode,
        @Demo private val getStrainGaugeReadingFromFile: GetStrainGaugeReading,
        @Live @Singleton private val getStrainGaugeReadingFromSensor: GetStrainGaugeReading,
        @Calibration @Singleton private val getStrainGaugeReadingForCalibration: GetStrainGaugeReading,
        @TestConnection private val getStrainGaugeReadingForConnectionTest: GetStrainGaugeReading
) : GetStrainGaugeReading {

    override fun initializeSensorConnection(sensor: Sensor) {
        applyFunctionToCorrectInteractor { interactor -> interactor.initializeSensorConnection(sensor) }
    }

    /**
     * Returns the chosen delegate's own stream. This order must match
     * applyFunctionToCorrectInteractor, or commands and events would come from different
     * implementations.
     */
    override fun execute(): Observable<SensorEvent> =
            when {
                getDemoMode.execute() -> getStrainGaugeReadingFromFile.execute()
                getCalibrationMode.execute() -> getStrainGaugeReadingForCalibration.execute()
                getTestConnectionMode.execute() -> getStrainGaugeReadingForConnectionTest.execute()
                else -> getStrainGaugeReadingFromSensor.execute()
            }

    override fun startReceivingUpdates(sensor: Sensor) {
        applyFunctionToCorrectInteractor { interactor -> interactor.startReceivingUpdates(sensor) }
    }

    override fun stopReceivingUpdates(sensor: Sensor) {
        applyFunctionToCorrectInteractor { interactor -> interactor.stopReceivingUpdates(sensor) }
    }

    override fun attemptToReconnectSensor(sensor: Sensor) {
        applyFunctionToCorrectInteractor { interactor -> interactor.attemptToReconnectSensor(sensor) }
    }

    override fun reset(sensor: Sensor) {
        applyFunctionToCorrectInteractor { interactor -> interactor.reset(sensor) }
    }

    /**
     * Picks the delegate with the same ordered checks as execute and passes it to the lambda. For
     * example, with demo off and calibration on, start and stop calls go to the calibration
     * implementation.
     */
    private fun applyFunctionToCorrectInteractor(functionToApply: (interactor: GetStrainGaugeReading) -> Unit) {
        functionToApply.invoke(when {
            getDemoMode.execute() -> getStrainGaugeReadingFromFile
            getCalibrationMode.execute() -> getStrainGaugeReadingForCalibration
            getTestConnectionMode.execute() -> getStrainGaugeReadingForConnectionTest
            else -> getStrainGaugeReadingFromSensor
        })
    }
}
