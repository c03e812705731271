/*
 * Supplies a stream of SensorEvent items and a lifecycle for each Sensor: initialize the
 * connection, start and stop updates, attempt reconnection and reset, each for the Sensor passed
 * in; invoke() forwards to execute().
 */
package com.fenbelio.dashboard.domain.logic.interfaces

import com.fenbelio.dashboard.domain.model.Sensor
import com.fenbelio.dashboard.domain.model.SensorEvent

import io.reactivex.Observable

interface GetStrainGaugeReading: () -> Observable<SensorEvent> {
    fun execute(): Observable<SensorEvent>

    override fun invoke(): Observable<SensorEvent> = execute()

    fun initializeSensorConnection(sensor: Sensor)

    fun startReceivingUpdates(sensor: Sensor)

    fun stopReceivingUpdates(sensor: Sensor)

    fun attemptToReconnectSensor(sensor: Sensor)

    fun reset(sensor: Sensor)
}
