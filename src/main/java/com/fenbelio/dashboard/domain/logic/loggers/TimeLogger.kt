/*
 * Logs the session start the first time the time stream is requested and the session end when the
 * session is stopped, taking both timestamps from the injected clock.
 */
package com.fenbelio.dashboard.domain.logic.loggers

import com.fenbelio.dashboard.domain.logic.implementation.Clock
import com.fenbelio.dashboard.domain.logic.interfaces.GetSessionTime
import com.fenbelio.dashboard.domain.logic.interfaces.LogSession
import com.fenbelio.dashboard.domain.model.SessionTime
import io.reactivex.Observable
import javax.inject.Inject

class TimeLogger
@Inject constructor(
    private val getSessionTime: GetSessionTime,
    private val logSession: LogSession,
    private val clock: Clock
) : GetSessionTime {

    // Set by the first execute, so later calls return the stream without logging another start.
    private var started = false

    override fun execute(): Observable<SessionTime> {
        if (!started) {
            logSession.start(clock.currentTimeMillis())
            started = true
        }
        return getSessionTime()
    }

    override fun reset() {
        getSessionTime.reset()
        started = false
    }

    override fun stopSession(): SessionTime {
        val sessionTime = getSessionTime.stopSession()
        logSession.end(clock.currentTimeMillis(), sessionTime.toString())
        // Resetting clears started, so the next execute logs a fresh start.
        reset()
        return sessionTime
    }
}
