// Stand-in for TCXExtensions' SZRowingTrackpoint (the TCX extension library is not served here): the rowing values written in a
// Trackpoint's <Extensions> (built by SZRowingTrackpointBuilder).
package com.sweetzpot.tcxextensions;

import com.sweetzpot.tcxzpot.Serializer;
import com.sweetzpot.tcxzpot.TCXExtension;

public class SZRowingTrackpoint implements TCXExtension {

    private final SZSpeed speed;
    private final SZStrokeRate strokeRate;
    private final SZRawForce rawForce;
    private final SZStrokeNumber strokeNumber;

    public SZRowingTrackpoint(SZSpeed speed, SZStrokeRate strokeRate, SZRawForce rawForce,
                              SZStrokeNumber strokeNumber) {
        this.speed = speed;
        this.strokeRate = strokeRate;
        this.rawForce = rawForce;
        this.strokeNumber = strokeNumber;
    }

    @Override
    public void serialize(Serializer serializer) {
        SZExtension.open(serializer, "SZRowingTrackpoint");
        SZExtension.value(serializer, "Speed", speed);
        SZExtension.value(serializer, "StrokeRate", strokeRate);
        SZExtension.value(serializer, "RawForce", rawForce);
        SZExtension.value(serializer, "StrokeNumber", strokeNumber);
        SZExtension.close(serializer, "SZRowingTrackpoint");
    }
}
