/*
 * Supplies a pace stream whose successful items carry a pair of Pace values and whose failures
 * carry a PaceError; invoke() forwards to execute().
 */
package com.fenbelio.dashboard.domain.logic.interfaces

import com.fenbelio.dashboard.domain.model.Pace
import com.fenbelio.dashboard.domain.model.PaceError
import com.fenbelio.infrastructure.util.Either

import io.reactivex.Observable

interface GetPace: () -> Observable<Either<PaceError, Pair<Pace, Pace>>> {
    fun execute(): Observable<Either<PaceError, Pair<Pace, Pace>>>

    fun reset()

    override fun invoke(): Observable<Either<PaceError, Pair<Pace, Pace>>> = execute()
}
