/*
 * Reads and writes the strain gauge sensor name for the primary or secondary sensor through the
 * injected preferences. Unlike the address interactor, it matches the number against the
 * sensorNumber values of Sensor.PRIMARY and Sensor.SECONDARY rather than against literals.
 */
package com.fenbelio.settings.domain.logic.implementation

import com.fenbelio.dashboard.domain.model.Sensor
import com.fenbelio.settings.domain.logic.interfaces.GetStrainGaugeSensorName
import com.fenbelio.settings.domain.model.SweetzpotPreferences

import javax.inject.Inject

class GetStrainGaugeSensorNameInteractor @Inject constructor(
        private val preferences: SweetzpotPreferences
) : GetStrainGaugeSensorName {

    /**
     * The conditions are checked in order, so the primary entry is tested first; a number matching
     * neither returns an empty string.
     */
    override fun execute(sensorNumber: Int): String = when {
        sensorNumber == Sensor.PRIMARY.sensorNumber -> preferences.strainGaugeSensorName
        sensorNumber == Sensor.SECONDARY.sensorNumber -> preferences.strainGaugeSensorName2
        else -> ""
    }

    /**
     * A name for a number matching neither sensor entry takes the empty branch and is not stored.
     */
    override fun save(name: String, sensorNumber: Int) = when {
        sensorNumber == Sensor.PRIMARY.sensorNumber -> preferences.strainGaugeSensorName = name
        sensorNumber == Sensor.SECONDARY.sensorNumber -> preferences.strainGaugeSensorName2 = name
        else -> {
        }
    }
}
