/*
 * Collects the figures for one session: start and end times as HH:mm:ss strings, average pace and
 * heart rate, total distance and active time, serialized by Gson under the keys given. Each field
 * starts as a placeholder or zero value. Callers replace them through the update methods and
 * endSession, and getElapsedTime derives a duration in seconds from the two time strings.
 */
package com.fenbelio.dashboard.domain.model;

import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SessionSummary {

    @SerializedName("startTime")
    private String startTime;
    @SerializedName("endTime")
    private String endTime;
    @SerializedName("averagePace")
    private Pace averagePace;
    @SerializedName("averageHeartRate")
    private HeartRate averageHeartRate;
    @SerializedName("totalDistance")
    private Distance totalDistance;
    @SerializedName("activeTime")
    private String activeTime;

    /**
     * Shared by the constructors, endSession and getElapsedTime; transient keeps it out of the
     * JSON.
     */
    private transient SimpleDateFormat format;


    public SessionSummary() {
        // Times are formatted in the default time zone and carry no date, so only the time of day
        // is kept.
        format = new SimpleDateFormat("HH:mm:ss");
        startTime = "--:--";
        endTime = "--:--";
        averagePace = Pace.Companion.secondsPer500Meters(0);
        averageHeartRate = HeartRate.Companion.bpm(0);
        totalDistance = Distance.Companion.inMeters(0);
        activeTime = "--:--:--";
    }

    /**
     * Calling this() first is required, because format is created there and would otherwise be
     * null; the argument is milliseconds since the epoch.
     */
    public SessionSummary(long startTime) {
        this();
        this.startTime = format.format(new Date(startTime));
    }

    public SessionSummary(long startTime, float[] orientationVector) {
        this();
        this.startTime = format.format(new Date(startTime));
    }

    public void updatePace(Pace pace) {
        this.averagePace = pace;
    }

    public void updateStrokeRate(StrokeRate strokeRate) {
    }

    public void updateHeartRate(HeartRate heartRate) {
        this.averageHeartRate = heartRate;
    }

    public void updateTotalDistance(Distance meters) {
        this.totalDistance = meters;
    }

    public void updateTotalActiveTime(String updateTotalActiveTime) {
        this.activeTime = updateTotalActiveTime;
    }

    /**
     * Takes epoch milliseconds like the constructors; until this is called, endTime stays "--:--".
     */
    public void endSession(long endTime) {
        this.endTime = format.format(new Date(endTime));
    }

    public Pace getAveragePace() {
        return averagePace;
    }

    public HeartRate getAverageHeartRate() {
        return averageHeartRate;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public Distance getTotalDistance() {
        return totalDistance;
    }

    public String getActiveTime() {
        return activeTime;
    }

    public StrokeRate getAverageStrokeRate() {
        return new StrokeRate(0);
    }

    /**
     * Parses both strings back with format; e.g. 10:00:00 to 10:05:30 is 330000 ms, which is
     * returned as 330 seconds.
     */
    public int getElapsedTime() {
        try {
            Date d1 = format.parse(startTime);
            Date d2 = format.parse(endTime);

            //in milliseconds
            long diff = d2.getTime() - d1.getTime();

            return (int) (diff / 1000);
        } catch (ParseException e) {
            return 0;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SessionSummary that = (SessionSummary) o;

        // format takes part in equality but activeTime does not, and hashCode mixes the same six
        // fields.
        if (format != null ? !format.equals(that.format) : that.format != null) return false;
        if (startTime != null ? !startTime.equals(that.startTime) : that.startTime != null)
            return false;
        if (endTime != null ? !endTime.equals(that.endTime) : that.endTime != null) return false;
        if (averagePace != null ? !averagePace.equals(that.averagePace) : that.averagePace != null)
            return false;
        if (averageHeartRate != null ? !averageHeartRate.equals(that.averageHeartRate) : that
                .averageHeartRate != null)
        {
            return false;
        }

        return totalDistance != null ? totalDistance.equals(that.totalDistance) : that.totalDistance == null;

    }

    @Override
    public int hashCode() {
        int result = format != null ? format.hashCode() : 0;
        result = 31 * result + (startTime != null ? startTime.hashCode() : 0);
        result = 31 * result + (endTime != null ? endTime.hashCode() : 0);
        result = 31 * result + (averagePace != null ? averagePace.hashCode() : 0);
        result = 31 * result + (averageHeartRate != null ? averageHeartRate.hashCode() : 0);
        result = 31 * result + (totalDistance != null ? totalDistance.hashCode() : 0);
        return result;
    }
}
