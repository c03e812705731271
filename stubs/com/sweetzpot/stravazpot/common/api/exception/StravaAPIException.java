// Stand-in for StravaZpot's StravaAPIException (the Strava client is not served here): a Strava call that the service refused or could not answer.
package com.sweetzpot.stravazpot.common.api.exception;

public class StravaAPIException extends RuntimeException {

    public StravaAPIException(String message) {
        super(message);
    }
}
