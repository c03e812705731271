// Stand-in for StravaZpot's AppCredentials (the Strava client is not served here): the app's client id and secret for the token exchange.
package com.sweetzpot.stravazpot.authenticaton.model;

public class AppCredentials {

    private final int clientID;
    private final String clientSecret;

    private AppCredentials(int clientID, String clientSecret) {
        this.clientID = clientID;
        this.clientSecret = clientSecret;
    }

    public static AppCredentials with(int clientID, String clientSecret) {
        return new AppCredentials(clientID, clientSecret);
    }

    public int getClientID() {
        return clientID;
    }

    public String getClientSecret() {
        return clientSecret;
    }
}
