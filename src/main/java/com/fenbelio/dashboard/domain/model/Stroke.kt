/*
 * Holds one stroke's strain gauge readings in the order they were added and derives its peak value
 * and its start and end times from them.
 */
package com.fenbelio.dashboard.domain.model

class Stroke(strokeNumber: Int = -1) {

    var strokeNumber: Int = -1
        private set
    /**
     * Returns all readings.

     * @return All readings
     */
    var readings: MutableList<StrainGaugeReading> = mutableListOf()
        private set

    val max: Int
        get() {
            // Gives 0 when there are no readings.
            return readings.maxByOrNull { it.value }?.value ?: 0
        }

    val startTimestamp: Long
        get() = if (readings.isEmpty()) {
            0
        } else {
            // Uses the first reading's measurementTimestamp, which is 0 for readings built without
            // one; endTimestamp likewise uses the last reading.
            readings[0].measurementTimestamp
        }

    val endTimestamp: Long
        get() = if (readings.isEmpty()) {
            0
        } else {
            readings[readings.size - 1].measurementTimestamp
        }

    init {
        this.strokeNumber = strokeNumber
    }


    /**
     * Adds reading.

     * @param reading Reading to add
     */
    fun addReading(reading: StrainGaugeReading) {
        readings.add(reading)
    }

    /**
     * Shifts all readings so that the smallest value becomes zero.
     */
    fun normalize() {
        val minReading = readings.minByOrNull { it.value }
        val minValue = minReading?.value ?: 0

        // Copies are built because value cannot be set from here; values 5, 8, 6 become 0, 3, 1.
        val normalized = readings.map { reading ->
            StrainGaugeReading.withValue(
                reading.value - minValue,
                reading.timestamp,
                reading.measurementTimestamp
            )
        }

        readings = normalized.toMutableList()
    }
}
