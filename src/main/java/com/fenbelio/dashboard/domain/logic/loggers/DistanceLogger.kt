/*
 * Wraps another GetDistance and logs each successful Distance through LogSession as it passes
 * downstream; reset is forwarded unchanged.
 */
package com.fenbelio.dashboard.domain.logic.loggers

import com.fenbelio.dashboard.domain.logic.interfaces.GetDistance
import com.fenbelio.dashboard.domain.logic.interfaces.LogSession
import com.fenbelio.dashboard.domain.model.Distance
import com.fenbelio.dashboard.domain.model.DistanceError
import com.fenbelio.infrastructure.util.Either

import io.reactivex.Observable

import javax.inject.Inject

class DistanceLogger
@Inject
constructor(private val getDistance: GetDistance,
            private val logSession: LogSession)
    : GetDistance {

    override fun execute(): Observable<Either<DistanceError, Distance>> {
        return getDistance.invoke()
                .doOnNext {
                    // Left items carry a DistanceError and go downstream without being logged;
                    // only Right items reach logSession.distance, once for each subscriber.
                    when (it) {
                        is Either.Left -> {
                            val error: DistanceError = it.error
                        }
                        is Either.Right -> {
                            val distance: Distance = it.value
                            logSession.distance(distance)
                        }
                    }

                }
    }

    override fun reset() {
        getDistance.reset()
    }
}
