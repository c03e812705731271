/*
 * Reads the calibration mode flag as a boolean and saves a new value.
 */
package com.fenbelio.settings.domain.logic.interfaces;

public interface GetCalibrationMode {

    boolean execute();

    void save(boolean value);
}
