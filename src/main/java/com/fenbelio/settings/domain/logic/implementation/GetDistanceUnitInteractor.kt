/*
 * Keeps the selected distance unit as an integer position in preferences; execute returns it, and
 * save writes any integer unchanged, with no range check.
 */
package com.fenbelio.settings.domain.logic.implementation

import com.fenbelio.settings.domain.logic.interfaces.GetDistanceUnit
import com.fenbelio.settings.domain.model.SweetzpotPreferences

import javax.inject.Inject

class GetDistanceUnitInteractor @Inject constructor(
        private val preferences: SweetzpotPreferences
) : GetDistanceUnit {

    override fun execute(): Int = preferences.distanceUnit

    override fun save(distanceUnitPosition: Int){
        preferences.distanceUnit = distanceUnitPosition
    }
}
