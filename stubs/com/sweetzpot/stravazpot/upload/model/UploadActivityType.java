// Stand-in for StravaZpot's UploadActivityType (the Strava client is not served here): the kind of activity an upload is.
package com.sweetzpot.stravazpot.upload.model;

public enum UploadActivityType {
    WORKOUT
}
