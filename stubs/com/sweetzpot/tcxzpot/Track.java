// Stand-in for TCXZpot's Track (the TCX library is not served here): the trackpoints of a lap, in order.
package com.sweetzpot.tcxzpot;

import java.util.ArrayList;
import java.util.List;

public class Track implements TCXSerializable {

    private final List<Trackpoint> trackpoints = new ArrayList<>();

    public void add(Trackpoint trackpoint) {
        trackpoints.add(trackpoint);
    }

    /** The schema wants at least one trackpoint in a Track, so an empty track is left out. */
    @Override
    public void serialize(Serializer serializer) {
        if (trackpoints.isEmpty()) return;
        serializer.print("<Track>");
        for (Trackpoint trackpoint : trackpoints) trackpoint.serialize(serializer);
        serializer.print("</Track>");
    }
}
