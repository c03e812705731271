/*
 * Routes pace requests to the file replay (@Demo) or the location-based source (@Live), depending
 * on demo mode. The mode is read on every call rather than once.
 */
package com.fenbelio.dashboard.domain.logic.implementation

import com.fenbelio.dashboard.domain.logic.interfaces.GetPace
import com.fenbelio.dashboard.domain.model.Pace
import com.fenbelio.dashboard.domain.model.PaceError
import com.fenbelio.infrastructure.di.annotations.Demo
import com.fenbelio.infrastructure.di.annotations.Live
import com.fenbelio.infrastructure.util.Either
import com.fenbelio.settings.domain.logic.interfaces.GetDemoMode
import io.reactivex.Observable
import javax.inject.Inject

class GetPaceInteractor @Inject constructor(
        private val getDemoMode: GetDemoMode,
        @Demo private val getPaceFromFile: GetPace,
        @Live private val getPaceFromSensor: GetPace) : GetPace {

    override fun execute(): Observable<Either<PaceError, Pair<Pace, Pace>>> {
        return if (getDemoMode.execute()) getPaceFromFile.execute() else getPaceFromSensor.execute()
    }

    /**
     * If demo mode changed since execute, this resets the other source, not the one currently
     * streaming.
     */
    override fun reset() {
        if (getDemoMode.execute()) {
            getPaceFromFile.reset()
        } else {
            getPaceFromSensor.reset()
        }
    }
}
