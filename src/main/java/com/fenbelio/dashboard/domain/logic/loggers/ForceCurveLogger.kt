/*
 * Wraps another GetStroke and logs the stroke carried by each StrokeEvent.Stroke through
 * LogSession, passing every event on unchanged; reset is forwarded.
 */
package com.fenbelio.dashboard.domain.logic.loggers

import com.fenbelio.dashboard.domain.logic.interfaces.GetStroke
import com.fenbelio.dashboard.domain.logic.interfaces.LogSession
import com.fenbelio.dashboard.domain.model.StrokeEvent

import io.reactivex.Observable

import javax.inject.Inject

class ForceCurveLogger
@Inject
constructor(private val getStroke: GetStroke,
            private val logSession: LogSession)
    : GetStroke {

    override fun execute(): Observable<StrokeEvent> {
        return getStroke.invoke()
                .doOnNext {
                    // Other StrokeEvent types pass through without being logged.
                    if (it is StrokeEvent.Stroke) {
                        logSession.stroke(it.stroke)
                    }
                }
    }

    override fun reset() {
        getStroke.reset()
    }
}
