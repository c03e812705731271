// Stand-in for TCXExtensions' SZRowingTrackpointBuilder (the TCX extension library is not served here): builds an SZRowingTrackpoint.
package com.sweetzpot.tcxextensions.builders;

import com.sweetzpot.tcxextensions.SZRawForce;
import com.sweetzpot.tcxextensions.SZRowingTrackpoint;
import com.sweetzpot.tcxextensions.SZSpeed;
import com.sweetzpot.tcxextensions.SZStrokeNumber;
import com.sweetzpot.tcxextensions.SZStrokeRate;

public class SZRowingTrackpointBuilder {

    private SZSpeed speed;
    private SZStrokeRate strokeRate;
    private SZRawForce rawForce;
    private SZStrokeNumber strokeNumber;

    private SZRowingTrackpointBuilder() {
    }

    public static SZRowingTrackpointBuilder rowing() {
        return new SZRowingTrackpointBuilder();
    }

    public SZRowingTrackpointBuilder withSpeed(SZSpeed speed) {
        this.speed = speed;
        return this;
    }

    public SZRowingTrackpointBuilder withStrokeRate(SZStrokeRate strokeRate) {
        this.strokeRate = strokeRate;
        return this;
    }

    public SZRowingTrackpointBuilder withRawForce(SZRawForce rawForce) {
        this.rawForce = rawForce;
        return this;
    }

    public SZRowingTrackpointBuilder withStrokeNumber(SZStrokeNumber strokeNumber) {
        this.strokeNumber = strokeNumber;
        return this;
    }

    public SZRowingTrackpoint build() {
        return new SZRowingTrackpoint(speed, strokeRate, rawForce, strokeNumber);
    }
}
