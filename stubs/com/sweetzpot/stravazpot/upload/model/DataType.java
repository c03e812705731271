// Stand-in for StravaZpot's DataType (the Strava client is not served here): the file format of an upload.
package com.sweetzpot.stravazpot.upload.model;

public enum DataType {
    TCX
}
