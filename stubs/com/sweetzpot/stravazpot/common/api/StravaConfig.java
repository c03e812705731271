// Stand-in for StravaZpot's StravaConfig (the Strava client is not served here; no network is used): the token the Strava API calls are made with.
package com.sweetzpot.stravazpot.common.api;

import com.sweetzpot.stravazpot.authenticaton.model.Token;

public class StravaConfig {

    private final Token token;

    private StravaConfig(Token token) {
        this.token = token;
    }

    public static Builder withToken(Token token) {
        return new Builder(token);
    }

    public Token getToken() {
        return token;
    }

    public static class Builder {

        private final Token token;

        private Builder(Token token) {
            this.token = token;
        }

        public StravaConfig build() {
            return new StravaConfig(token);
        }
    }
}
