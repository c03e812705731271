/*
 * Exposes the stored flow factor as a string: execute returns the preference value, and save
 * writes the given text without parsing or validating it.
 */
package com.fenbelio.settings.domain.logic.implementation

import com.fenbelio.settings.domain.logic.interfaces.GetFlowFactor
import com.fenbelio.settings.domain.model.SweetzpotPreferences

import javax.inject.Inject

class GetFlowFactorInteractor @Inject constructor(
        private val preferences: SweetzpotPreferences
) : GetFlowFactor {

    override fun execute(): String =
            preferences.flowFactor

    override fun save(flowFactor: String) {
        preferences.flowFactor = flowFactor
    }
}
