/*
 * Scan result with nullable name and address, plus a mutable saved flag defaulting to false.
 */
package com.fenbelio.settings.domain.model

data class Device(
        val name: String?,
        val address: String?,
        var isSaved: Boolean = false
)
