/*
 * Wraps a heart rate in beats per minute, built only through bpm() and stored by Gson under the
 * key heartRate; equality and hash use the integer value.
 */
package com.fenbelio.dashboard.domain.model

import com.google.gson.annotations.SerializedName

class HeartRate private constructor(@field:SerializedName("heartRate") val value: Int) {

    companion object {
        fun bpm(heartRate: Int): HeartRate {
            return HeartRate(heartRate)
        }
    }

    override fun equals(other: Any?): Boolean {
        return other is HeartRate && this.value == other.value
    }

    override fun hashCode(): Int {
        return value
    }
}
