// Stand-in for StravaZpot's AuthenticationAPI (the Strava client is not served here; no network is used): exchanges the code that the
// login screen handed back for a token and the athlete it belongs to. A token is "stand-in-<code>", so every later
// call can tell which athlete it is made for.
package com.sweetzpot.stravazpot.authenticaton.api;

import com.sweetzpot.stravazpot.athlete.model.Athlete;
import com.sweetzpot.stravazpot.authenticaton.model.AppCredentials;
import com.sweetzpot.stravazpot.authenticaton.model.LoginResult;
import com.sweetzpot.stravazpot.authenticaton.model.Token;
import com.sweetzpot.stravazpot.common.api.AuthenticationConfig;
import com.sweetzpot.stravazpot.common.api.exception.StravaUnauthorizedException;

public class AuthenticationAPI {

    private static final String TOKEN_PREFIX = "stand-in-";

    private final AuthenticationConfig config;

    public AuthenticationAPI(AuthenticationConfig config) {
        this.config = config;
    }

    public TokenRequest getTokenForApp(AppCredentials credentials) {
        return new TokenRequest(credentials);
    }

    /** The athlete a token was handed out for; a token this service never handed out is refused. */
    public static int athleteIDForToken(Token token) {
        if (token == null || token.getValue() == null || !token.getValue().startsWith(TOKEN_PREFIX)
                || token.getValue().length() == TOKEN_PREFIX.length()) {
            throw new StravaUnauthorizedException("Authorization Error: invalid access token");
        }
        return athleteIDForCode(token.getValue().substring(TOKEN_PREFIX.length()));
    }

    private static int athleteIDForCode(String code) {
        return (code.hashCode() & 0x7FFFFFFF) % 100000000 + 1;
    }

    public static class TokenRequest {

        private final AppCredentials credentials;
        private String code;

        private TokenRequest(AppCredentials credentials) {
            this.credentials = credentials;
        }

        public TokenRequest withCode(String code) {
            this.code = code;
            return this;
        }

        public LoginResult execute() {
            if (credentials == null || code == null || code.trim().isEmpty()) {
                throw new StravaUnauthorizedException("Authorization Error: invalid code");
            }
            Token token = new Token(TOKEN_PREFIX + code);
            Athlete athlete = new Athlete(athleteIDForCode(code), "Strava", "Athlete " + athleteIDForCode(code));
            return new LoginResult(token, athlete);
        }
    }
}
