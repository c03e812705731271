/*
 * Contract that ends the Strava session, with no result returned.
 */
package com.fenbelio.dashboard.domain.logic.interfaces;

public interface LogoutStrava {
    void execute();
}
