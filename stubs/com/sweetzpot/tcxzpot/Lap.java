// Stand-in for TCXZpot's Lap (the TCX library is not served here): one lap of an activity with its summary and tracks (built by LapBuilder).
package com.sweetzpot.tcxzpot;

public class Lap implements TCXSerializable {

    private final TCXDate startTime;
    private final double totalTime;
    private final double distance;
    private final int calories;
    private final HeartRate averageHeartRate;
    private final Intensity intensity;
    private final Cadence cadence;
    private final TriggerMethod triggerMethod;
    private final Track[] tracks;

    public Lap(TCXDate startTime, double totalTime, double distance, int calories, HeartRate averageHeartRate,
               Intensity intensity, Cadence cadence, TriggerMethod triggerMethod, Track[] tracks) {
        this.startTime = startTime;
        this.totalTime = totalTime;
        this.distance = distance;
        this.calories = calories;
        this.averageHeartRate = averageHeartRate;
        this.intensity = intensity;
        this.cadence = cadence;
        this.triggerMethod = triggerMethod;
        this.tracks = tracks;
    }

    @Override
    public void serialize(Serializer serializer) {
        serializer.print("<Lap StartTime=\"" + startTime + "\">");
        serializer.print(Xml.element("TotalTimeSeconds", Xml.number(totalTime)));
        serializer.print(Xml.element("DistanceMeters", Xml.number(distance)));
        serializer.print(Xml.element("Calories", String.valueOf(calories)));
        if (averageHeartRate != null) averageHeartRate.serialize(serializer, "AverageHeartRateBpm");
        serializer.print(Xml.element("Intensity", intensity.toString()));
        if (cadence != null) cadence.serialize(serializer);
        serializer.print(Xml.element("TriggerMethod", triggerMethod.toString()));
        if (tracks != null) {
            for (Track track : tracks) track.serialize(serializer);
        }
        serializer.print("</Lap>");
    }
}
