/*
 * Reads the stored user height as an integer from preferences, and save writes the given
 * centimetre value back without validating it.
 */
package com.fenbelio.settings.domain.logic.implementation

import com.fenbelio.settings.domain.logic.interfaces.GetUserHeight
import com.fenbelio.settings.domain.model.SweetzpotPreferences

import javax.inject.Inject

class GetUserHeightInteractor @Inject constructor(
        private val preferences: SweetzpotPreferences
) : GetUserHeight {

    override fun execute(): Int = preferences.userHeight

    override fun save(heightCm: Int){
        preferences.userHeight = heightCm
    }
}
