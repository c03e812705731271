/*
 * Gives read and write access to the stored calibration-mode flag: execute returns the preference
 * value, and save writes the given flag straight through without checks.
 */
package com.fenbelio.settings.domain.logic.implementation

import com.fenbelio.settings.domain.logic.interfaces.GetCalibrationMode
import com.fenbelio.settings.domain.model.SweetzpotPreferences

import javax.inject.Inject

class GetCalibrationModeInteractor @Inject constructor(
        private val preferences: SweetzpotPreferences
) : GetCalibrationMode {

    override fun execute(): Boolean = preferences.calibrationMode

    override fun save(calibrationMode: Boolean){
        preferences.calibrationMode = calibrationMode
    }
}
