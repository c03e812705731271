// Stand-in for StravaZpot's StravaUnauthorizedException (the Strava client is not served here): a Strava call made without a valid code or token.
package com.sweetzpot.stravazpot.common.api.exception;

public class StravaUnauthorizedException extends RuntimeException {

    public StravaUnauthorizedException(String message) {
        super(message);
    }
}
