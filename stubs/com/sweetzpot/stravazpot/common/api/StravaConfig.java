// Stand-in for StravaZpot's StravaConfig (the Strava client is not served here; no network is used): the token the Strava API calls are made with.
package com.sweetzpot.stravazpot.common.api;

import com.sweetzpot.stravazpot.authenticaton.model.Token;

public class StravaConfig {

    private final Token token;
    private final boolean debug;

    private StravaConfig(Token token, boolean debug) {
        this.token = token;
        this.debug = debug;
    }

    public static Builder withToken(Token token) {
        return new Builder(token);
    }

    public Token getToken() {
        return token;
    }

    public boolean isDebug() {
        return debug;
    }

    public static class Builder {

        private final Token token;
        private boolean debug;

        private Builder(Token token) {
            this.token = token;
        }

        public Builder debug() {
            this.debug = true;
            return this;
        }

        public StravaConfig build() {
            return new StravaConfig(token, debug);
        }
    }
}
