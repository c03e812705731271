/*
 * Supplies a stroke-rate stream whose items are either a SensorError or a pair of StrokeRate
 * values; invoke() forwards to execute(), and reset() is left to implementations.
 */
package com.fenbelio.dashboard.domain.logic.interfaces

import com.fenbelio.dashboard.domain.model.SensorError
import com.fenbelio.dashboard.domain.model.StrokeRate
import com.fenbelio.infrastructure.util.Either

import io.reactivex.Observable

interface GetStrokeRate: () -> Observable<Either<SensorError, Pair<StrokeRate, StrokeRate>>> {
    fun execute(): Observable<Either<SensorError, Pair<StrokeRate, StrokeRate>>>

    fun reset()

    override fun invoke(): Observable<Either<SensorError, Pair<StrokeRate, StrokeRate>>> = execute()
}
