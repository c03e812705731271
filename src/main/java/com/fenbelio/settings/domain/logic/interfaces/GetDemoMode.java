/*
 * Reads the demo mode flag as a boolean and saves a new value.
 */
package com.fenbelio.settings.domain.logic.interfaces;

public interface GetDemoMode {

    boolean execute();

    void save(boolean value);
}
