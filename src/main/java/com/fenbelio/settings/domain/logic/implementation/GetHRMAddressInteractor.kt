/*
 * Keeps the heart-rate monitor address string in preferences; execute returns it, and save
 * overwrites it with whatever text is passed.
 */
package com.fenbelio.settings.domain.logic.implementation

import com.fenbelio.settings.domain.logic.interfaces.GetHRMAddress
import com.fenbelio.settings.domain.model.SweetzpotPreferences

import javax.inject.Inject

class GetHRMAddressInteractor @Inject constructor(
        private val preferences: SweetzpotPreferences
) : GetHRMAddress {

    override fun execute(): String = preferences.hrmAddress

    override fun save(hrmAddress: String) {
        preferences.hrmAddress = hrmAddress
    }
}
