// Stand-in for StravaZpot's AccessScope (the Strava client is not served here): the access the app asks for at login.
package com.sweetzpot.stravazpot.authenticaton.api;

public enum AccessScope {
    VIEW_PRIVATE_WRITE
}
