// Stand-in for TCXZpot's LapBuilder (the TCX library is not served here): builds a Lap; unset totals are 0, intensity Active,
// trigger Manual.
package com.sweetzpot.tcxzpot.builders;

import com.sweetzpot.tcxzpot.Cadence;
import com.sweetzpot.tcxzpot.HeartRate;
import com.sweetzpot.tcxzpot.Intensity;
import com.sweetzpot.tcxzpot.Lap;
import com.sweetzpot.tcxzpot.TCXDate;
import com.sweetzpot.tcxzpot.Track;
import com.sweetzpot.tcxzpot.TriggerMethod;

public class LapBuilder {

    private final TCXDate startTime;
    private double totalTime;
    private double distance;
    private int calories;
    private HeartRate averageHeartRate;
    private Cadence cadence;
    private Intensity intensity = Intensity.ACTIVE;
    private TriggerMethod triggerMethod = TriggerMethod.MANUAL;
    private Track[] tracks;

    private LapBuilder(TCXDate startTime) {
        this.startTime = startTime;
    }

    public static LapBuilder aLap(TCXDate startTime) {
        return new LapBuilder(startTime);
    }

    public LapBuilder withAverageHeartRate(HeartRate averageHeartRate) {
        this.averageHeartRate = averageHeartRate;
        return this;
    }

    public LapBuilder withTotalTime(double seconds) {
        this.totalTime = seconds;
        return this;
    }

    public LapBuilder withCadence(Cadence cadence) {
        this.cadence = cadence;
        return this;
    }

    public LapBuilder withDistance(double meters) {
        this.distance = meters;
        return this;
    }

    public LapBuilder withCalories(int calories) {
        this.calories = calories;
        return this;
    }

    public LapBuilder withIntensity(Intensity intensity) {
        this.intensity = intensity;
        return this;
    }

    public LapBuilder withTriggerMethod(TriggerMethod triggerMethod) {
        this.triggerMethod = triggerMethod;
        return this;
    }

    public LapBuilder withTracks(Track... tracks) {
        this.tracks = tracks;
        return this;
    }

    public Lap build() {
        if (startTime == null) throw new IllegalStateException("a Lap needs a start time");
        return new Lap(startTime, totalTime, distance, calories, averageHeartRate, intensity, cadence,
                triggerMethod, tracks);
    }
}
