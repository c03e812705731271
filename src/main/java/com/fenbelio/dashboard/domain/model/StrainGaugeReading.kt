/*
 * Strain gauge sample holding a value, a timestamp and an optional measurement timestamp; both
 * constructors are private, so instances come only from the companion's withValue factories.
 */
package com.fenbelio.dashboard.domain.model

class StrainGaugeReading {
    var value: Int = 0
        private set
    var timestamp: Long = 0
        private set
    /**
     * Stays 0 when a reading is built with the two-argument withValue.
     */
    var measurementTimestamp: Long = 0
        private set

    private constructor(value: Int, timestamp: Long) {
        this.value = value
        this.timestamp = timestamp
    }

    private constructor(value: Int, timestamp: Long, measurementTimestamp: Long) {
        this.value = value
        this.timestamp = timestamp
        this.measurementTimestamp = measurementTimestamp
    }

    /**
     * The two withValue overloads differ only in whether measurementTimestamp is set.
     */
    companion object {

        /**
         * Creates a reading without a measurement timestamp.
         */
        fun withValue(value: Int, timestamp: Long) = StrainGaugeReading(value, timestamp)

        /**
         * Creates a reading with a measurement timestamp.
         */
        fun withValue(value: Int, timestamp: Long, measurementTimestamp: Long) =
            StrainGaugeReading(value, timestamp, measurementTimestamp)
    }
}
