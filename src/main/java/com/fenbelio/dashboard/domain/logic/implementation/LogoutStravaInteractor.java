/*
 * Logs out of Strava by clearing the stored session: execute writes null for both the athlete and
 * the token in SessionPreferences.
 */
package com.fenbelio.dashboard.domain.logic.implementation;

import com.fenbelio.dashboard.domain.logic.interfaces.LogoutStrava;
import com.fenbelio.dashboard.domain.model.SessionPreferences;

import javax.inject.Inject;

public class LogoutStravaInteractor implements LogoutStrava {

    private final SessionPreferences preferences;

    @Inject
    public LogoutStravaInteractor(SessionPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public void execute() {
        // Runs on the caller's thread, with no executor involved.
        preferences.saveAthlete(null);
        preferences.saveToken(null);
    }
}
