/*
 * Reads and stores the shooting range distance as a Double directly in preferences, with no
 * conversion or checks.
 */
package com.fenbelio.history.domain.logic.implementation

import com.fenbelio.history.domain.logic.interfaces.GetShootingRange
import com.fenbelio.settings.domain.model.SweetzpotPreferences

import javax.inject.Inject

class GetShootingRangeInteractor

@Inject
constructor(private val preferences: SweetzpotPreferences) : GetShootingRange {

    override fun execute(): Double {
        return preferences.shootingRange
    }

    override fun save(distance: Double) {
        preferences.shootingRange = distance
    }
}
