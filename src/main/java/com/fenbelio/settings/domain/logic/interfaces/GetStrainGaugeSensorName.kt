/*
 * Reads and saves a sensor's name, keyed by sensor number.
 */
package com.fenbelio.settings.domain.logic.interfaces

interface GetStrainGaugeSensorName {
    fun execute(sensorNumber: Int): String

    fun save(name: String, sensorNumber: Int)
}
