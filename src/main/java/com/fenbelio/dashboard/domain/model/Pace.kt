/*
 * Holds a pace as whole seconds and builds it only through the companion factories. toString
 * prints it as minutes and two-digit seconds.
 */
package com.fenbelio.dashboard.domain.model

import com.google.gson.annotations.SerializedName

import java.util.Locale

/**
 * Pace in seconds per 500 meters; zero means no valid pace.
 */
class Pace private constructor(@field:SerializedName("seconds") private val seconds: Long) {

    companion object {
        val INVALID: Pace = Pace(0)

        fun secondsPer500Meters(seconds: Long): Pace {
            return Pace(seconds)
        }

        fun fromMetersPerSecond(speed: Float): Pace {
            // At 4 m/s, 500 / 4 gives 125 seconds, which prints as 2:05; a zero or negative speed
            // gives INVALID.
            return if (speed > 0) secondsPer500Meters(Math.round(500 / speed).toLong()) else INVALID
        }
    }

    fun rawValue(): Long {
        return seconds
    }

    override fun toString(): String {
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Pace) return false
        return seconds == other.seconds
    }

    override fun hashCode(): Int {
        // Folds the high 32 bits into the low 32 bits of the long, so equal seconds give equal
        // hashes.
        return (seconds xor (seconds ushr 32)).toInt()
    }
}
