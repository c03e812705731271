/*
 * Keeps the selected pace unit as an integer position in preferences; execute returns it, and save
 * writes any value unchanged.
 */
package com.fenbelio.settings.domain.logic.implementation

import com.fenbelio.settings.domain.logic.interfaces.GetPaceUnit
import com.fenbelio.settings.domain.model.SweetzpotPreferences

import javax.inject.Inject

class GetPaceUnitInteractor @Inject constructor(
        private val preferences: SweetzpotPreferences
) : GetPaceUnit {

    override fun execute(): Int = preferences.paceUnit

    override fun save(paceUnit: Int){
        preferences.paceUnit = paceUnit
    }
}
