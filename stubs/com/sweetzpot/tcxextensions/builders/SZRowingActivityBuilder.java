// Stand-in for TCXExtensions' SZRowingActivityBuilder (the TCX extension library is not served here): builds an SZRowingActivity.
package com.sweetzpot.tcxextensions.builders;

import com.sweetzpot.tcxextensions.SZRowingActivity;
import com.sweetzpot.tcxextensions.SZSpeed;
import com.sweetzpot.tcxextensions.SZStrokeRate;
import com.sweetzpot.tcxzpot.HeartRate;

public class SZRowingActivityBuilder {

    private HeartRate averageHeartRate;
    private SZSpeed averageSpeed;
    private SZStrokeRate averageStrokeRate;

    private SZRowingActivityBuilder() {
    }

    public static SZRowingActivityBuilder rowing() {
        return new SZRowingActivityBuilder();
    }

    public SZRowingActivityBuilder withAverageHeartRate(HeartRate averageHeartRate) {
        this.averageHeartRate = averageHeartRate;
        return this;
    }

    public SZRowingActivityBuilder withAverageSpeed(SZSpeed averageSpeed) {
        this.averageSpeed = averageSpeed;
        return this;
    }

    public SZRowingActivityBuilder withAverageStrokeRate(SZStrokeRate averageStrokeRate) {
        this.averageStrokeRate = averageStrokeRate;
        return this;
    }

    public SZRowingActivity build() {
        return new SZRowingActivity(averageHeartRate, averageSpeed, averageStrokeRate);
    }
}
