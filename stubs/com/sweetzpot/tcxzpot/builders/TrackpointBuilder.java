// Stand-in for TCXZpot's TrackpointBuilder (the TCX library is not served here): builds a Trackpoint.
package com.sweetzpot.tcxzpot.builders;

import com.sweetzpot.tcxzpot.Cadence;
import com.sweetzpot.tcxzpot.HeartRate;
import com.sweetzpot.tcxzpot.Position;
import com.sweetzpot.tcxzpot.TCXDate;
import com.sweetzpot.tcxzpot.TCXExtension;
import com.sweetzpot.tcxzpot.Trackpoint;

public class TrackpointBuilder {

    private TCXDate time;
    private Position position;
    private HeartRate heartRate;
    private Cadence cadence;
    private TCXExtension[] extensions;

    private TrackpointBuilder() {
    }

    public static TrackpointBuilder aTrackpoint() {
        return new TrackpointBuilder();
    }

    public TrackpointBuilder onTime(TCXDate time) {
        this.time = time;
        return this;
    }

    public TrackpointBuilder withPosition(Position position) {
        this.position = position;
        return this;
    }

    public TrackpointBuilder withHeartRate(HeartRate heartRate) {
        this.heartRate = heartRate;
        return this;
    }

    public TrackpointBuilder withCadence(Cadence cadence) {
        this.cadence = cadence;
        return this;
    }

    public TrackpointBuilder withExtensions(TCXExtension... extensions) {
        this.extensions = extensions;
        return this;
    }

    public Trackpoint build() {
        if (time == null) throw new IllegalStateException("a Trackpoint needs a time");
        return new Trackpoint(time, position, heartRate, cadence, extensions);
    }
}
