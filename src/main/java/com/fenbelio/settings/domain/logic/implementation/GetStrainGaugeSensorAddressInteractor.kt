/*
 * Reads and writes the strain gauge sensor address for one of two sensors, chosen by sensor
 * number, through the injected preferences.
 */
package com.fenbelio.settings.domain.logic.implementation

import com.fenbelio.settings.domain.logic.interfaces.GetStrainGaugeSensorAddress
import com.fenbelio.settings.domain.model.SweetzpotPreferences

import javax.inject.Inject

class GetStrainGaugeSensorAddressInteractor @Inject constructor(
        private val preferences: SweetzpotPreferences
) : GetStrainGaugeSensorAddress {

    /**
     * Sensor 0 reads strainGaugeSensorAddress and sensor 1 reads strainGaugeSensor2Address; any
     * other number returns an empty string.
     */
    override fun execute(sensorNumber: Int): String = when (sensorNumber) {
        0 -> preferences.strainGaugeSensorAddress
        1 -> preferences.strainGaugeSensor2Address
        else -> ""
    }

    /**
     * An address for a sensor number other than 0 or 1 is ignored, so neither stored address
     * changes.
     */
    override fun save(address: String, sensorNumber: Int) = when (sensorNumber) {
        0 -> preferences.strainGaugeSensorAddress = address
        1 -> preferences.strainGaugeSensor2Address = address
        else -> {
        }
    }
}
