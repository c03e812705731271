/*
 * Chooses between the demo file and the live location source by reading GetDemoMode at the moment
 * execute is called. The returned Observable stays bound to that source even if demo mode changes
 * later, so callers must call execute again to switch.
 */
package com.fenbelio.dashboard.domain.logic.implementation

import com.fenbelio.dashboard.domain.logic.interfaces.GetLocation
import com.fenbelio.dashboard.domain.model.LocationDTO
import com.fenbelio.dashboard.domain.model.LocationError
import com.fenbelio.infrastructure.di.annotations.Demo
import com.fenbelio.infrastructure.di.annotations.Live
import com.fenbelio.infrastructure.util.Either
import com.fenbelio.settings.domain.logic.interfaces.GetDemoMode
import io.reactivex.Observable
import javax.inject.Inject

class GetLocationInteractor @Inject constructor(private val getDemoMode: GetDemoMode,
                                                @Demo private val getLocationFromFile: GetLocation,
                                                @Live private val getLocationFromSensor: GetLocation) : GetLocation {

    override fun execute(): Observable<Either<LocationError, LocationDTO>> =
        if (getDemoMode.execute())
            getLocationFromFile.execute()
        else
            getLocationFromSensor.execute()

}
