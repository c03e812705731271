/*
 * Supplies an untyped heart-rate stream with start, stop, reconnect and reset calls; invoke()
 * forwards to execute().
 */
package com.fenbelio.dashboard.domain.logic.interfaces

import io.reactivex.Observable

interface GetHeartRate: () -> Observable<Any> {
    fun execute(): Observable<Any>

    override fun invoke(): Observable<Any> = execute()

    fun startReceivingUpdates()

    fun stopReceivingUpdates()

    fun attemptToReconnectHeartSensor()

    fun reset()

}
