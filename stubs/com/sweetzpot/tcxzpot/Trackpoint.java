// Stand-in for TCXZpot's Trackpoint (the TCX library is not served here): one sample of a track (built by TrackpointBuilder).
package com.sweetzpot.tcxzpot;

public class Trackpoint implements TCXSerializable {

    private final TCXDate time;
    private final Position position;
    private final HeartRate heartRate;
    private final Cadence cadence;
    private final TCXExtension[] extensions;

    public Trackpoint(TCXDate time, Position position, HeartRate heartRate, Cadence cadence,
                      TCXExtension[] extensions) {
        this.time = time;
        this.position = position;
        this.heartRate = heartRate;
        this.cadence = cadence;
        this.extensions = extensions;
    }

    @Override
    public void serialize(Serializer serializer) {
        serializer.print("<Trackpoint>");
        serializer.print(Xml.element("Time", time.toString()));
        if (position != null) position.serialize(serializer);
        if (heartRate != null) heartRate.serialize(serializer, "HeartRateBpm");
        if (cadence != null) cadence.serialize(serializer);
        Extensions.serialize(serializer, extensions);
        serializer.print("</Trackpoint>");
    }
}
