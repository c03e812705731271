/*
 * Works like the pace logger but for stroke rate: the source stream is returned as is, each Right
 * pair is logged as it passes through, and SensorError values on the Left are only forwarded.
 */
package com.fenbelio.dashboard.domain.logic.loggers

import com.fenbelio.dashboard.domain.logic.interfaces.GetStrokeRate
import com.fenbelio.dashboard.domain.logic.interfaces.LogSession
import com.fenbelio.dashboard.domain.model.SensorError
import com.fenbelio.dashboard.domain.model.StrokeRate
import com.fenbelio.infrastructure.util.Either
import com.fenbelio.infrastructure.util.Either.Left
import com.fenbelio.infrastructure.util.Either.Right
import io.reactivex.Observable
import javax.inject.Inject

class StrokeRateLogger
@Inject constructor(
    private val getStrokeRate: GetStrokeRate,
    private val logSession: LogSession
) : GetStrokeRate {

    override fun execute() : Observable<Either<SensorError, Pair<StrokeRate, StrokeRate>>>{
        return getStrokeRate()
            .doOnNext {
                when (it) {
                    is Left -> { val error = it.error }
                    is Right -> logSession.strokeRate(it.value.first, it.value.second)
                }
            }
    }

    // Only forwards to the source; this class holds no state of its own to clear.
    override fun reset() {
        getStrokeRate.reset()
    }
}
