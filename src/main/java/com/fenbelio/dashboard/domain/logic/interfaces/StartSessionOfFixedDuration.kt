/*
 * Starts a session of a given number of minutes, signals its end through Callback, and can cancel
 * it.
 */
package com.fenbelio.dashboard.domain.logic.interfaces

interface StartSessionOfFixedDuration {
    fun execute(minutes: Int, callback: Callback)

    fun cancel()

    interface Callback {
        fun onSessionFinished()
    }
}
