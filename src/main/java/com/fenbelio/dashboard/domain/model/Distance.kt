/*
 * Wraps a length in meters that Gson stores under the key meters, grows in place through add(),
 * and prints in kilometers.
 */
package com.fenbelio.dashboard.domain.model

import com.google.gson.annotations.SerializedName

data class Distance private constructor(
    @SerializedName("meters")
    private var meters: Float
) {

    /**
     * Changes this instance, so every holder of the same Distance sees the new total.
     */
    fun add(distance: Distance) {
        meters += distance.meters
    }

    override fun toString(): String {
        // 1234 meters prints as 1.2, with the default locale's decimal separator.
        return String.format("%.1f", meters / 1000)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Distance) return false

        val distance = other as Distance?

        return meters.compareTo(distance!!.meters) == 0
    }

    override fun hashCode(): Int {
        return java.lang.Float.floatToIntBits(meters)
    }

    fun meters(): Float {
        return meters
    }

    companion object {
        fun inMeters(meters: Float): Distance {
            return Distance(meters)
        }
    }
}
