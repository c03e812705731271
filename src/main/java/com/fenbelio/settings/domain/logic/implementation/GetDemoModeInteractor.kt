/*
 * Reads the stored demo-mode flag from the injected preferences, and save overwrites it with the
 * caller's selection without any validation or side effects.
 */
package com.fenbelio.settings.domain.logic.implementation

import com.fenbelio.settings.domain.logic.interfaces.GetDemoMode
import com.fenbelio.settings.domain.model.SweetzpotPreferences

import javax.inject.Inject

class GetDemoModeInteractor @Inject constructor(
        private val preferences: SweetzpotPreferences
) : GetDemoMode {

    override fun execute(): Boolean = preferences.demoModeOn

    override fun save(demoModeSelected: Boolean){
        preferences.demoModeOn = demoModeSelected
    }
}
