// Stand-in for StravaZpot's AuthenticationConfig (the Strava client is not served here; no network is used): settings of the token exchange.
package com.sweetzpot.stravazpot.common.api;

public class AuthenticationConfig {

    private AuthenticationConfig() {
    }

    public static Builder create() {
        return new Builder();
    }

    public static class Builder {

        private Builder() {
        }

        public AuthenticationConfig build() {
            return new AuthenticationConfig();
        }
    }
}
