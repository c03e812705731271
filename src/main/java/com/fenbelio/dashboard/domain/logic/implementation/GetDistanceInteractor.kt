/*
 * Chooses between the demo file source and the live sensor source by reading the demo-mode setting
 * on every call.
 */
package com.fenbelio.dashboard.domain.logic.implementation

import com.fenbelio.dashboard.domain.logic.interfaces.GetDistance
import com.fenbelio.dashboard.domain.model.Distance
import com.fenbelio.dashboard.domain.model.DistanceError
import com.fenbelio.infrastructure.di.annotations.Demo
import com.fenbelio.infrastructure.di.annotations.Live
import com.fenbelio.infrastructure.util.Either
import com.fenbelio.settings.domain.logic.interfaces.GetDemoMode

import io.reactivex.Observable

import javax.inject.Inject

class GetDistanceInteractor @Inject constructor(private val getDemoMode: GetDemoMode, @Demo private val getDistanceFromFile: GetDistance, @Live private val getDistanceFromSensor: GetDistance) : GetDistance {

    override fun execute(): Observable<Either<DistanceError, Distance>> {
        return if (getDemoMode.execute()) getDistanceFromFile.execute() else getDistanceFromSensor.execute()
    }

    override fun reset() {
        // The mode is read again here, so if it changed since execute, the reset reaches a
        // different source from the one that was started.
        return applyFunctionToCorrectInteractor { it.reset() }
    }

    private inline fun applyFunctionToCorrectInteractor(functionToApply: (GetDistance) -> Unit) {
        if (getDemoMode.execute()) functionToApply(getDistanceFromFile)
        else functionToApply(getDistanceFromSensor)
    }

}
