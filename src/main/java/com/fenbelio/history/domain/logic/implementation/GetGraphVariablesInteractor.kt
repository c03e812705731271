/*
 * Reads and writes the chosen graph variables straight through the preferences property, with no
 * caching.
 */
package com.fenbelio.history.domain.logic.implementation

import com.fenbelio.history.domain.logic.interfaces.GetGraphVariables
import com.fenbelio.settings.domain.model.SweetzpotPreferences

import javax.inject.Inject

class GetGraphVariablesInteractor

@Inject
constructor(private val preferences: SweetzpotPreferences) : GetGraphVariables {

    // May return null when the preferences hold no set.
    override fun execute(): Set<String>? {
        return preferences.graphVariables
    }

    override fun save(variables: Set<String>) {
        preferences.graphVariables = variables
    }

}
