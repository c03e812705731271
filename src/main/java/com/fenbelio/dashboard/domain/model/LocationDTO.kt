/*
 * Pairs Coordinates with a Speed, taking distance from the coordinates and pace from the speed.
 * Instances come from `in` or the shared NULL_LOCATION, which reports zero distance and a zero
 * pace whatever it is compared with.
 */
package com.fenbelio.dashboard.domain.model

open class LocationDTO private constructor(
    var coordinates: Coordinates = Coordinates.NULL_COORDINATES,
    private var speed: Speed = Speed(0f)
) {
    open val pace: Pace
        get() = speed.pace

    /**
     * A real location measured against NULL_LOCATION uses the null coordinates' 0,0 fields rather
     * than returning zero.
     */
    open fun distanceTo(anotherLocation: LocationDTO): Distance {
        return coordinates.distanceTo(anotherLocation.coordinates)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class check keeps NULL_LOCATION unequal to a real location holding the same
        // fields.
        if (other == null || javaClass != other.javaClass) return false

        val that = other as LocationDTO?

        return coordinates == that!!.coordinates &&
            speed == that.speed
    }

    override fun hashCode(): Int {
        var result = coordinates.hashCode()
        result = 31 * result + speed.hashCode()
        return result
    }

    private class NullLocation : LocationDTO() {

        override fun distanceTo(anotherLocation: LocationDTO): Distance {
            return Distance.inMeters(0f)
        }

        override val pace: Pace
            get() = Pace.secondsPer500Meters(0)
    }

    companion object {
        val NULL_LOCATION: LocationDTO = NullLocation()
        /**
         * Backticks are needed because in is a Kotlin keyword.
         */
        fun `in`(coordinates: Coordinates, speed: Speed): LocationDTO {
            return LocationDTO(coordinates, speed)
        }
    }
}
