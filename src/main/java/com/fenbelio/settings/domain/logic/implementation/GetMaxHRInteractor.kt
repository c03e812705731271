/*
 * Reads the stored maximum heart rate from the injected preferences, and save writes any integer
 * back without a range check.
 */
package com.fenbelio.settings.domain.logic.implementation

import com.fenbelio.settings.domain.logic.interfaces.GetMaxHR
import com.fenbelio.settings.domain.model.SweetzpotPreferences

import javax.inject.Inject

class GetMaxHRInteractor @Inject constructor(
        private val preferences: SweetzpotPreferences
) : GetMaxHR {

    override fun execute(): Int = preferences.maxHR

    override fun save(maxHR: Int) {
        preferences.maxHR = maxHR
    }
}
