/*
 * Reads and writes the firmware version string of one of two sensors, chosen by sensor number,
 * through the injected preferences.
 */
package com.fenbelio.settings.domain.logic.implementation

import com.fenbelio.settings.domain.logic.interfaces.GetFirmwareVersion
import com.fenbelio.settings.domain.model.SweetzpotPreferences

import javax.inject.Inject

class GetFirmwareVersionInteractor @Inject constructor(
        private val preferences: SweetzpotPreferences
) : GetFirmwareVersion {

    /**
     * Sensor 0 reads firmwareVersion and sensor 1 reads firmwareVersion2; any other number returns
     * an empty string instead of failing.
     */
    override fun execute(sensorNumber: Int): String = when (sensorNumber) {
        0 -> preferences.firmwareVersion
        1 -> preferences.firmwareVersion2
        else -> ""
    }

    /**
     * A save for any sensor number other than 0 or 1 is silently dropped.
     */
    override fun save(firmwareVersion: String, sensorNumber: Int) = when (sensorNumber) {
        0 -> preferences.firmwareVersion = firmwareVersion
        1 -> preferences.firmwareVersion2 = firmwareVersion
        else -> {
        }
    }
}
