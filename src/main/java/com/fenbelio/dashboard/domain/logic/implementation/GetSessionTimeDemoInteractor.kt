/*
 * Picks the @Demo or @Live session-time implementation for every operation, based on demo mode at
 * the moment of the call.
 */
package com.fenbelio.dashboard.domain.logic.implementation

import com.fenbelio.dashboard.domain.logic.interfaces.GetSessionTime
import com.fenbelio.dashboard.domain.model.SessionTime
import com.fenbelio.infrastructure.di.annotations.Demo
import com.fenbelio.infrastructure.di.annotations.Live
import com.fenbelio.settings.domain.logic.interfaces.GetDemoMode
import io.reactivex.Observable
import javax.inject.Inject

class GetSessionTimeDemoInteractor @Inject constructor(
        private val getDemoMode: GetDemoMode,
        @Demo private val getSessionTimeForDemo: GetSessionTime,
        @Live private val getSessionTimeForLive: GetSessionTime
    ) : GetSessionTime {

    override fun execute(): Observable<SessionTime> {
        return applyFunctionToCorrectInteractor { execute() }
    }

    override fun stopSession(): SessionTime {
        return applyFunctionToCorrectInteractor { stopSession() }
    }

    override fun reset() {
        applyFunctionToCorrectInteractor { reset() }
    }

    /**
     * Receiver lambda lets each public method name the GetSessionTime member once. The mode is
     * checked on every call, so execute, stopSession and reset can reach different implementations
     * if the mode changes between them.
     */
    private inline fun <T> applyFunctionToCorrectInteractor(function: GetSessionTime.() -> T): T {
        return if (getDemoMode.execute()) getSessionTimeForDemo.function() else getSessionTimeForLive.function()
    }
}
