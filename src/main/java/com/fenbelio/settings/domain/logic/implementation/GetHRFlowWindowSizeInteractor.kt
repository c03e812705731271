/*
 * Reads the stored heart-rate flow window size, and saves a new one only from 60 upward. For
 * example, save(59) leaves the stored value unchanged, while save(60) replaces it.
 */
package com.fenbelio.settings.domain.logic.implementation

import com.fenbelio.settings.domain.logic.interfaces.GetHRFlowWindowSize
import com.fenbelio.settings.domain.model.SweetzpotPreferences

import javax.inject.Inject

class GetHRFlowWindowSizeInteractor @Inject constructor(
        private val preferences: SweetzpotPreferences
) : GetHRFlowWindowSize {

    override fun execute(): Int = preferences.hrFlowWindowSize

    override fun save(windowSize: Int) {
        // Window sizes below 60 are ignored
        if (windowSize > 59) {
            preferences.hrFlowWindowSize = windowSize
        }
    }
}
