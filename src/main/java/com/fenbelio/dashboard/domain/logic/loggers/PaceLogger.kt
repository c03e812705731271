/*
 * Returns the wrapped pace source's stream unchanged while logging the two paces of each
 * successful Right value to the session. Left errors are passed on without logging.
 */
package com.fenbelio.dashboard.domain.logic.loggers

import com.fenbelio.dashboard.domain.logic.interfaces.GetPace
import com.fenbelio.dashboard.domain.logic.interfaces.LogSession
import com.fenbelio.dashboard.domain.model.Pace
import com.fenbelio.dashboard.domain.model.PaceError
import com.fenbelio.infrastructure.util.Either
import com.fenbelio.infrastructure.util.Either.Left
import com.fenbelio.infrastructure.util.Either.Right
import io.reactivex.Observable
import javax.inject.Inject

class PaceLogger
@Inject constructor(
    private val getPace: GetPace,
    private val logSession: LogSession
) : GetPace {

    override fun execute(): Observable<Either<PaceError, Pair<Pace, Pace>>>{
        return getPace()
            .doOnNext {
                when (it) {
                    is Left -> { val error = it.error }
                    is Right -> logSession.pace(it.value.first, it.value.second)
                }
            }
    }

    override fun reset() {
        getPace.reset()
    }
}
