/*
 * Keeps the user's sex as a boolean in preferences; save stores the flag passed as male, and
 * execute returns it.
 */
package com.fenbelio.settings.domain.logic.implementation

import com.fenbelio.settings.domain.logic.interfaces.GetUserSex
import com.fenbelio.settings.domain.model.SweetzpotPreferences

import javax.inject.Inject

class GetUserSexInteractor @Inject constructor(
        private val preferences: SweetzpotPreferences
) : GetUserSex {

    override fun execute(): Boolean = preferences.userSex

    override fun save(male: Boolean){
        preferences.userSex = male
    }
}
