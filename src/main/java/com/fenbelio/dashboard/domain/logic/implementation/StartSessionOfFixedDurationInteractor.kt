/*
 * Fires a session-finished callback once a fixed number of minutes has passed, using the Delayed
 * executor; cancel stops the pending run.
 */
package com.fenbelio.dashboard.domain.logic.implementation

import com.fenbelio.dashboard.domain.logic.interfaces.StartSessionOfFixedDuration
import com.fenbelio.infrastructure.executor.interfaces.Delayed

import javax.inject.Inject

class StartSessionOfFixedDurationInteractor
@Inject
constructor(val delayed: Delayed)
    : StartSessionOfFixedDuration {

    override fun execute(minutes: Int, callback: StartSessionOfFixedDuration.Callback) {
        // The minutes are converted to milliseconds, so 30 minutes gives 30*60*1000L = 1,800,000
        // ms.
        delayed.execute(Runnable { callback.onSessionFinished() }, minutes * 60 * 1000L)
    }

    override fun cancel() {
        delayed.cancel()
    }
}
