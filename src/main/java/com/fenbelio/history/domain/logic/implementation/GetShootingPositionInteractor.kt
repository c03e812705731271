/*
 * Reads and stores the shooting position as Coordinates directly in preferences; each call hits
 * the preference property again.
 */
package com.fenbelio.history.domain.logic.implementation

import com.fenbelio.dashboard.domain.model.Coordinates
import com.fenbelio.history.domain.logic.interfaces.GetShootingPosition
import com.fenbelio.settings.domain.model.SweetzpotPreferences

import javax.inject.Inject

class GetShootingPositionInteractor

@Inject
constructor(private val preferences: SweetzpotPreferences) : GetShootingPosition {

    override fun execute(): Coordinates {
        return preferences.shootingPosition
    }

    override fun save(coordinates: Coordinates) {
        preferences.shootingPosition = coordinates
    }

}
