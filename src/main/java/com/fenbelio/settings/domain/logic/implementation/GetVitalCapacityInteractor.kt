/*
 * Reads and writes the vital capacity value as a string, passing it straight to and from the
 * injected preferences with no parsing or validation.
 */
package com.fenbelio.settings.domain.logic.implementation

import com.fenbelio.settings.domain.logic.interfaces.GetVitalCapacity
import com.fenbelio.settings.domain.model.SweetzpotPreferences

import javax.inject.Inject

class GetVitalCapacityInteractor @Inject constructor(private val preferences: SweetzpotPreferences) :
        GetVitalCapacity {

    override fun execute(): String {
        return preferences.vitalCapacity
    }


    override fun save(vitalCapacity : String) {
        preferences.vitalCapacity = vitalCapacity
    }

}
