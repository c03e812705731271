// Stand-in for StravaZpot's LoginResult (the Strava client is not served here): the token and athlete the token exchange answers with.
package com.sweetzpot.stravazpot.authenticaton.model;

import com.sweetzpot.stravazpot.athlete.model.Athlete;

public class LoginResult {

    private final Token token;
    private final Athlete athlete;

    public LoginResult(Token token, Athlete athlete) {
        this.token = token;
        this.athlete = athlete;
    }

    public Token getToken() {
        return token;
    }

    public Athlete getAthlete() {
        return athlete;
    }
}
