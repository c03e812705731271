/*
 * Stores the flow calibration as a two-element float array in preferences, with the slope at index
 * 0 and the intercept at index 1.
 */
package com.fenbelio.settings.domain.logic.implementation

import com.fenbelio.settings.domain.logic.interfaces.GetFlowCalibrationValues
import com.fenbelio.settings.domain.model.SweetzpotPreferences

import javax.inject.Inject

class GetFlowCalibrationValueInteractor @Inject constructor(
        private val preferences: SweetzpotPreferences
) : GetFlowCalibrationValues {

    override fun execute(): FloatArray = preferences.flowCalibrationValue

    /**
     * For example, save(1.5f, 0.2f) stores [1.5, 0.2], so callers reading execute() must take
     * element 0 as the slope.
     */
    override fun save(valueSlope: Float, valueIntercept: Float) {
        preferences.flowCalibrationValue = floatArrayOf(valueSlope, valueIntercept)
    }
}
