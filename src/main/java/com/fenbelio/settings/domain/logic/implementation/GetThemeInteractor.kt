/*
 * Keeps the selected theme as an integer position in preferences; execute returns it, and save
 * writes any value without a check.
 */
package com.fenbelio.settings.domain.logic.implementation

import com.fenbelio.settings.domain.logic.interfaces.GetTheme
import com.fenbelio.settings.domain.model.SweetzpotPreferences

import javax.inject.Inject

class GetThemeInteractor @Inject constructor(
        private val preferences: SweetzpotPreferences
) : GetTheme {

    override fun execute(): Int = preferences.theme

    override fun save(themePosition: Int) {
        preferences.theme = themePosition
    }
}
