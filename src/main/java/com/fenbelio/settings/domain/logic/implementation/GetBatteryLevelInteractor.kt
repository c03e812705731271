/*
 * Reads and writes the stored battery level of one of two sensors, chosen by sensor number,
 * through the injected preferences.
 */
package com.fenbelio.settings.domain.logic.implementation

import com.fenbelio.settings.domain.logic.interfaces.GetBatteryLevel
import com.fenbelio.settings.domain.model.SweetzpotPreferences

import javax.inject.Inject

class GetBatteryLevelInteractor @Inject constructor(
        private val preferences: SweetzpotPreferences
) : GetBatteryLevel {

    /**
     * Sensor 0 maps to batteryLevel and sensor 1 to batteryLevel2; any other number, such as 2,
     * returns -1.
     */
    override fun execute(sensorNumber: Int): Int = when (sensorNumber) {
        0 -> preferences.batteryLevel
        1 -> preferences.batteryLevel2
        else -> -1
    }

    /**
     * A sensor number other than 0 or 1 runs the empty branch, so nothing is written.
     */
    override fun save(batteryLevel: Int, sensorNumber: Int) = when (sensorNumber) {
        0 -> preferences.batteryLevel = batteryLevel
        1 -> preferences.batteryLevel2 = batteryLevel
        else -> {
        }
    }
}
