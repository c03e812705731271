/*
 * Supplies a distance stream whose items are either a DistanceError (Left) or a Distance (Right);
 * invoke() forwards to execute(), and reset() is left to implementations.
 */
package com.fenbelio.dashboard.domain.logic.interfaces

import com.fenbelio.dashboard.domain.model.Distance
import com.fenbelio.dashboard.domain.model.DistanceError
import com.fenbelio.infrastructure.util.Either

import io.reactivex.Observable

interface GetDistance: () -> Observable<Either<DistanceError, Distance>> {
    fun execute(): Observable<Either<DistanceError, Distance>>

    fun reset()

    override fun invoke(): Observable<Either<DistanceError, Distance>> = execute()
}
