/*
 * Reads flow calibration values as a float array; save takes min and mid.
 */
package com.fenbelio.settings.domain.logic.interfaces;

public interface GetFlowCalibrationValues {

    float[] execute();

    void save(float min, float mid);
}
