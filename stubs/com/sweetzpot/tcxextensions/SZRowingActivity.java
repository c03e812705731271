// Stand-in for TCXExtensions' SZRowingActivity (the TCX extension library is not served here): the rowing summary written in an
// Activity's <Extensions> (built by SZRowingActivityBuilder).
package com.sweetzpot.tcxextensions;

import com.sweetzpot.tcxzpot.HeartRate;
import com.sweetzpot.tcxzpot.Serializer;
import com.sweetzpot.tcxzpot.TCXExtension;

public class SZRowingActivity implements TCXExtension {

    private final HeartRate averageHeartRate;
    private final SZSpeed averageSpeed;
    private final SZStrokeRate averageStrokeRate;

    public SZRowingActivity(HeartRate averageHeartRate, SZSpeed averageSpeed, SZStrokeRate averageStrokeRate) {
        this.averageHeartRate = averageHeartRate;
        this.averageSpeed = averageSpeed;
        this.averageStrokeRate = averageStrokeRate;
    }

    @Override
    public void serialize(Serializer serializer) {
        SZExtension.open(serializer, "SZRowingActivity");
        SZExtension.value(serializer, "AverageHeartRate", averageHeartRate == null ? null : averageHeartRate.getBpm());
        SZExtension.value(serializer, "AverageSpeed", averageSpeed);
        SZExtension.value(serializer, "AverageStrokeRate", averageStrokeRate);
        SZExtension.close(serializer, "SZRowingActivity");
    }
}
