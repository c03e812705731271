// Stand-in for TCXZpot's Position (the TCX library is not served here): a latitude/longitude in degrees.
package com.sweetzpot.tcxzpot;

public class Position implements TCXSerializable {

    private final double latitude;
    private final double longitude;

    private Position(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public static Position position(double latitude, double longitude) {
        return new Position(latitude, longitude);
    }

    /** The schema only allows latitudes in [-90, 90] and longitudes in [-180, 180), so others are left out. */
    @Override
    public void serialize(Serializer serializer) {
        if (!(latitude >= -90 && latitude <= 90 && longitude >= -180 && longitude < 180)) return;
        serializer.print("<Position>" + Xml.element("LatitudeDegrees", Xml.number(latitude))
                + Xml.element("LongitudeDegrees", Xml.number(longitude)) + "</Position>");
    }
}
