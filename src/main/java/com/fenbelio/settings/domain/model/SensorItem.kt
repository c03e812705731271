/*
 * Immutable pair of a sensor name and address, compared by identity.
 */
package com.fenbelio.settings.domain.model

class SensorItem(val name: String, val address: String)
