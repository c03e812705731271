package com.fenbelio.dashboard.domain.model

/**
 * Struct to store speed and return pace.
 */
data class Speed(private val speed: Float) {

    /**
     * @return Pace based on speed
     */
    val pace: Pace
        get() = Pace.fromMetersPerSecond(speed)

    /**
     * Meters per second, exactly as passed in, with no range check.
     */
    fun rawValue() = speed

    companion object {

        /**
         * Creates a Speed in meters per second.
         *
         * @param speed Speed in meters per second
         * @return Speed object
         */
        fun inMetersPerSecond(speed: Float) = Speed(speed)
    }
}
