/*
 * Passes the location stream through unchanged while writing each successful fix to the session
 * log as a side effect; Left errors are forwarded without being logged.
 */
package com.fenbelio.dashboard.domain.logic.loggers

import com.fenbelio.dashboard.domain.logic.interfaces.GetLocation
import com.fenbelio.dashboard.domain.logic.interfaces.LogSession
import com.fenbelio.dashboard.domain.model.LocationDTO
import com.fenbelio.dashboard.domain.model.LocationError
import com.fenbelio.infrastructure.util.Either
import com.fenbelio.infrastructure.util.Either.Left
import com.fenbelio.infrastructure.util.Either.Right
import io.reactivex.Observable
import javax.inject.Inject

class LocationLogger
@Inject constructor(
    private val getLocation: GetLocation,
    private val logSession: LogSession) : GetLocation {

    override fun execute() : Observable<Either<LocationError, LocationDTO>>{
        return getLocation()
            .doOnNext {
                when (it) {
                    is Left -> { val error = it.error }
                    is Right -> logSession.location(it.value)
                }
            }
    }

}
