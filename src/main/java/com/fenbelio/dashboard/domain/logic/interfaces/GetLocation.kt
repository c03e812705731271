/*
 * Supplies a location stream whose items are either a LocationError (Left) or a LocationDTO
 * (Right); calling an instance as a function runs execute().
 */
package com.fenbelio.dashboard.domain.logic.interfaces

import com.fenbelio.dashboard.domain.model.LocationDTO
import com.fenbelio.dashboard.domain.model.LocationError
import com.fenbelio.infrastructure.util.Either

import io.reactivex.Observable

interface GetLocation: () -> Observable<Either<LocationError, LocationDTO>> {
    fun execute(): Observable<Either<LocationError, LocationDTO>>

    override fun invoke(): Observable<Either<LocationError, LocationDTO>> = execute()
}
