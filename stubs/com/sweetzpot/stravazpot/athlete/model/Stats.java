// Stand-in for StravaZpot's Stats (the Strava client is not served here): an athlete's activity totals; the app only passes it on.
package com.sweetzpot.stravazpot.athlete.model;

public class Stats {

    private final int activityCount;

    public Stats(int activityCount) {
        this.activityCount = activityCount;
    }

    public int getActivityCount() {
        return activityCount;
    }
}
