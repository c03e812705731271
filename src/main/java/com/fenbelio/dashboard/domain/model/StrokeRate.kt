/*
 * Stroke rate read by Gson from the JSON field value, shown rounded: 27.6 prints as 28.
 */
package com.fenbelio.dashboard.domain.model

import com.google.gson.annotations.SerializedName

data class StrokeRate(
    @SerializedName("value") val value: Double
) {
    override fun toString(): String {
        return "%.0f".format(value)
    }
}
