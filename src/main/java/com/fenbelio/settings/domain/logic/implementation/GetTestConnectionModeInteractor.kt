/*
 * Gives read and write access to the stored test-connection-mode flag: execute returns the
 * preference value, and save writes the given flag straight through.
 */
package com.fenbelio.settings.domain.logic.implementation

import com.fenbelio.settings.domain.logic.interfaces.GetTestConnectionMode
import com.fenbelio.settings.domain.model.SweetzpotPreferences

import javax.inject.Inject

class GetTestConnectionModeInteractor @Inject constructor(
        private val preferences: SweetzpotPreferences
) : GetTestConnectionMode {

    override fun execute(): Boolean = preferences.testConnectionMode

    override fun save(testConnectionMode: Boolean){
        preferences.testConnectionMode = testConnectionMode
    }
}
