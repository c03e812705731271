// Stand-in for StravaZpot's Token (the Strava client is not served here): the access token handed out for a login code.
package com.sweetzpot.stravazpot.authenticaton.model;

public class Token {

    private final String value;

    public Token(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "Bearer " + value;
    }
}
