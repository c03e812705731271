// Stand-in for StravaZpot's AuthenticationConfig (the Strava client is not served here; no network is used): settings of the token exchange.
package com.sweetzpot.stravazpot.common.api;

public class AuthenticationConfig {

    private final boolean debug;

    private AuthenticationConfig(boolean debug) {
        this.debug = debug;
    }

    public static Builder create() {
        return new Builder();
    }

    public boolean isDebug() {
        return debug;
    }

    public static class Builder {

        private boolean debug;

        private Builder() {
        }

        public Builder debug() {
            this.debug = true;
            return this;
        }

        public AuthenticationConfig build() {
            return new AuthenticationConfig(debug);
        }
    }
}
