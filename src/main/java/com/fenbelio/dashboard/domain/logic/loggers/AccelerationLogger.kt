/*
 * Wraps another GetAcceleration and hands each emitted Acceleration to LogSession, leaving the
 * stream itself unchanged.
 */
package com.fenbelio.dashboard.domain.logic.loggers

import com.fenbelio.dashboard.domain.logic.interfaces.GetAcceleration
import com.fenbelio.dashboard.domain.logic.interfaces.LogSession
import com.fenbelio.dashboard.domain.model.Acceleration

import io.reactivex.Observable

import javax.inject.Inject

class AccelerationLogger
@Inject
constructor(private val getAcceleration: GetAcceleration,
            private val logSession: LogSession)
    : GetAcceleration {

    override fun execute(): Observable<Acceleration> {
        // doOnNext runs once per subscription, so two subscribers to the returned Observable log
        // each value twice.
        return getAcceleration.invoke()
                .doOnNext(logSession::acceleration)
    }
}
