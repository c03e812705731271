/*
 * Holds a three-axis acceleration sample with its timestamp and gives vector arithmetic
 * (difference, sum, scaling) that builds new samples. Equality and hashing go by the array
 * contents only, so samples with the same values but different timestamps are equal.
 */
package com.fenbelio.dashboard.domain.model

import java.util.Arrays

data class Acceleration(
    val acceleration: FloatArray = FloatArray(3),
    val timestamp: Long
) {

    init {
        System.arraycopy(acceleration, 0, this.acceleration, 0, this.acceleration.size)
    }

    /**
     * Reading x, y or z needs an array of at least three elements; a shorter array throws
     * ArrayIndexOutOfBoundsException.
     */
    val x: Float
        get() = acceleration[X]

    val y: Float
        get() = acceleration[Y]

    val z: Float
        get() = acceleration[Z]

    /**
     * Compares only array contents and ignores timestamp, replacing the data-class default.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Acceleration
        if (!acceleration.contentEquals(other.acceleration)) return false
        return true
    }

    override fun hashCode(): Int {
        return acceleration.contentHashCode()
    }

    override fun toString(): String {
        return "Acceleration{" +
            "acceleration=" + acceleration.contentToString() +
            ", timestamp=" + timestamp +
            '}'
    }

    /**
     * Keeps this sample's timestamp; e.g. (1,2,3) minus (0.5,0.5,0.5) gives (0.5,1.5,2.5).
     */
    operator fun minus(acceleration: Acceleration): Acceleration {
        val diff = floatArrayOf(
            x - acceleration.x,
            y - acceleration.y,
            z - acceleration.z
        )
        return Acceleration(diff, timestamp)
    }

    operator fun plus(acceleration: Acceleration): Acceleration {
        val diff = floatArrayOf(
            x + acceleration.x,
            y + acceleration.y,
            z + acceleration.z
        )
        // Unlike minus and times, the sum takes the argument's timestamp.
        return Acceleration(diff, acceleration.timestamp)
    }

    operator fun times(alpha: Float): Acceleration {
        return Acceleration(floatArrayOf(x * alpha, y * alpha, z * alpha), timestamp)
    }

    companion object {
        private const val X = 0
        private const val Y = 1
        private const val Z = 2
    }

}
