/*
 * Turns each lifecycle call into a BluetoothEvent request on one PublishSubject, paired with the
 * sensor it names. It reads no data itself, so any connecting, reconnecting or resetting happens
 * only in whatever subscribes to execute.
 */
package com.fenbelio.dashboard.domain.logic.implementation

import com.fenbelio.dashboard.domain.logic.interfaces.GetStrainGaugeReading
import com.fenbelio.dashboard.domain.model.BluetoothServiceRequest
import com.fenbelio.dashboard.domain.model.Sensor
import com.fenbelio.dashboard.domain.model.SensorEvent

import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import kotlin.Pair

class GetStrainGaugeReadingFromSensorInteractor @Inject constructor() : GetStrainGaugeReading {

    /**
     * Requests sent before anyone subscribes are not replayed, so execute must be subscribed
     * before the first call.
     */
    private val subject: PublishSubject<SensorEvent> = PublishSubject.create()

    override fun execute(): PublishSubject<SensorEvent> = subject

    override fun initializeSensorConnection(sensor: Sensor) {
        subject.onNext(SensorEvent.BluetoothEvent(Pair(BluetoothServiceRequest.INIT_CONNECTION, sensor)))
    }

    override fun startReceivingUpdates(sensor: Sensor) {
        subject.onNext(SensorEvent.BluetoothEvent(Pair(BluetoothServiceRequest.CONNECT, sensor)))
    }

    override fun stopReceivingUpdates(sensor: Sensor) {
        subject.onNext(SensorEvent.BluetoothEvent(Pair(BluetoothServiceRequest.DISCONNECT, sensor)))
    }

    override fun attemptToReconnectSensor(sensor: Sensor) {
        subject.onNext(SensorEvent.BluetoothEvent(Pair(BluetoothServiceRequest.RECONNECT, sensor)))
    }

    override fun reset(sensor: Sensor) {
        subject.onNext(SensorEvent.BluetoothEvent(Pair(BluetoothServiceRequest.RESET, sensor)))
    }
}
