/*
 * Turns each lifecycle call into a BluetoothServiceRequest on a shared PublishSubject, so whoever
 * subscribes to execute receives connect, disconnect, reconnect and reset requests; no heart-rate
 * values are produced here.
 */
package com.fenbelio.dashboard.domain.logic.implementation

import com.fenbelio.dashboard.domain.logic.interfaces.GetHeartRate
import com.fenbelio.dashboard.domain.model.BluetoothServiceRequest
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class GetHeartRateFromSensorInteractor @Inject constructor() : GetHeartRate {

    /**
     * A request sent before anyone subscribes is lost, as a PublishSubject keeps no history.
     */
    private val subject: PublishSubject<Any> = PublishSubject.create()

    override fun execute(): PublishSubject<Any> {
        return subject
    }

    override fun startReceivingUpdates() {
        subject.onNext(BluetoothServiceRequest.CONNECT_HRM)
    }

    override fun stopReceivingUpdates() {
        subject.onNext(BluetoothServiceRequest.DISCONNECT_HRM)
    }

    override fun attemptToReconnectHeartSensor() {
        subject.onNext(BluetoothServiceRequest.RECONNECT_HRM)
    }

    override fun reset() {
        subject.onNext(BluetoothServiceRequest.RESET_HRM)
    }

}
