// Stand-in for StravaZpot's UploadStatus (the Strava client is not served here): where an upload stands; error is null
// unless it failed, activityID is null until the activity is ready.
package com.sweetzpot.stravazpot.upload.model;

public class UploadStatus {

    public static final String STATUS_PROCESSING = "Your activity is still being processed.";
    public static final String STATUS_READY = "Your activity is ready.";
    public static final String STATUS_ERROR = "There was an error processing your activity.";

    private final int id;
    private final String externalID;
    private final String error;
    private final String status;
    private final Integer activityID;

    public UploadStatus(int id, String externalID, String error, String status, Integer activityID) {
        this.id = id;
        this.externalID = externalID;
        this.error = error;
        this.status = status;
        this.activityID = activityID;
    }

    public int getId() {
        return id;
    }

    public String getExternalID() {
        return externalID;
    }

    public String getError() {
        return error;
    }

    public String getStatus() {
        return status;
    }

    public Integer getActivityID() {
        return activityID;
    }
}
