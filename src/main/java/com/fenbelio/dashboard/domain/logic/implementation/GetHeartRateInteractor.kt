/*
 * Routes every GetHeartRate call to the demo (file) or live (sensor) implementation by reading
 * GetDemoMode again on each call. Because the choice is not fixed, demo mode must stay the same
 * between execute and the control calls; otherwise startReceivingUpdates reaches a source whose
 * stream the caller is not observing.
 */
package com.fenbelio.dashboard.domain.logic.implementation

import com.fenbelio.dashboard.domain.logic.interfaces.GetHeartRate
import com.fenbelio.infrastructure.di.annotations.Demo
import com.fenbelio.infrastructure.di.annotations.Live
import com.fenbelio.settings.domain.logic.interfaces.GetDemoMode
import io.reactivex.Observable
import javax.inject.Inject

class GetHeartRateInteractor @Inject constructor(private val getDemoMode: GetDemoMode,
                                                 @Demo private val getHeartRateFromFile: GetHeartRate,
                                                 @Live private val getHeartRateFromSensor: GetHeartRate) : GetHeartRate {

    /**
     * The chosen source's subject is exposed as a plain Observable, so callers see only its read
     * side.
     */
    override fun execute(): Observable<Any> =
        (if (getDemoMode.execute())
            getHeartRateFromFile
        else
            getHeartRateFromSensor).execute()

    override fun startReceivingUpdates() =
        applyFunctionToCorrectInteractor { it.startReceivingUpdates() }

    override fun stopReceivingUpdates() =
        applyFunctionToCorrectInteractor { it.stopReceivingUpdates() }

    override fun attemptToReconnectHeartSensor() =
        applyFunctionToCorrectInteractor { it.attemptToReconnectHeartSensor() }

    override fun reset() =
        applyFunctionToCorrectInteractor { it.reset() }

    /**
     * The single place that picks a source for all four control calls; inline lets the lambdas
     * compile to direct calls.
     */
    private inline fun applyFunctionToCorrectInteractor(functionToApply: (GetHeartRate) -> Unit) =
        functionToApply.invoke(
            if (getDemoMode.execute())
                getHeartRateFromFile
            else
                getHeartRateFromSensor
        )

}
