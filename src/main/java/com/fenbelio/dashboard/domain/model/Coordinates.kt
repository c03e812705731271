/*
 * Holds a latitude/longitude pair in degrees and measures great-circle distance between pairs with
 * the haversine formula, giving a Distance in meters. Instances come only from with() or the
 * shared NULL_COORDINATES, whose own distanceTo always returns zero meters.
 */
package com.fenbelio.dashboard.domain.model

open class Coordinates private constructor(
    var latitude: Double = 0.0,
    var longitude: Double = 0.0
) {
    open fun distanceTo(that: Coordinates): Distance {
        // Haversine formula
        val radiusOfEarth = 6371e3.toFloat()
        val lat1 = Math.toRadians(latitude)
        val lat2 = Math.toRadians(that.latitude)
        val lat2lat1 = Math.toRadians(that.latitude - latitude)
        val lng2lng1 = Math.toRadians(that.longitude - this.longitude)

        // a is the haversine of the central angle, c turns it into the angle in radians, and the
        // 6371 km radius scales it to meters; two points one degree of latitude apart give about
        // 111.2 km.
        val a =
            Math.pow(Math.sin(lat2lat1 / 2), 2.0) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(
                Math.sin(lng2lng1 / 2),
                2.0
            )
        val c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a))

        return Distance.inMeters((radiusOfEarth * c).toFloat())
    }

    override fun toString(): String {
        return "$latitude,$longitude"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class check keeps NULL_COORDINATES unequal to a plain Coordinates at 0,0.
        if (other == null || javaClass != other.javaClass) return false

        val that = other as Coordinates?

        return that!!.latitude.compareTo(latitude) == 0 &&
            that.longitude.compareTo(longitude) == 0
    }

    override fun hashCode(): Int {
        var result: Int
        var temp: Long
        // Folds each 64-bit pattern into 32 bits by xoring its halves, in line with the bitwise
        // compareTo in equals.
        temp = java.lang.Double.doubleToLongBits(latitude)
        result = (temp xor (temp ushr 32)).toInt()
        temp = java.lang.Double.doubleToLongBits(longitude)
        result = 31 * result + (temp xor (temp ushr 32)).toInt()
        return result
    }

    private class NullCoordinates : Coordinates() {

        /**
         * Only calls on the null object give zero; a real point measured against it uses its 0,0
         * fields.
         */
        override fun distanceTo(that: Coordinates): Distance {
            return Distance.inMeters(0f)
        }
    }


    companion object {
        val NULL_COORDINATES: Coordinates = NullCoordinates()
        fun with(latitude: Double, longitude: Double): Coordinates {
            return Coordinates(latitude, longitude)
        }
    }
}
