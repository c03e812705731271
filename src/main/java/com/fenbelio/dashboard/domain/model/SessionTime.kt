package com.fenbelio.dashboard.domain.model

import java.util.Locale

/**
 * Elapsed time of a session, printed as HH:MM:SS.
 */
data class SessionTime(val milliseconds: Long) {

    override fun toString(): String {
        val totalSeconds = milliseconds / 1000
        return String.format(Locale.US, "%02d:%02d:%02d",
                totalSeconds / 3600, (totalSeconds % 3600) / 60, totalSeconds % 60)
    }
}
