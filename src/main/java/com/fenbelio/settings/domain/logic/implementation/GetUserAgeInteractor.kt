/*
 * Reads the stored user age from the injected preferences, and save writes any integer back
 * without a range check.
 */
package com.fenbelio.settings.domain.logic.implementation

import com.fenbelio.settings.domain.logic.interfaces.GetUserAge
import com.fenbelio.settings.domain.model.SweetzpotPreferences

import javax.inject.Inject

class GetUserAgeInteractor @Inject constructor(
        private val preferences: SweetzpotPreferences
) : GetUserAge {

    override fun execute(): Int = preferences.userAge

    override fun save(age: Int){
        preferences.userAge = age
    }
}
