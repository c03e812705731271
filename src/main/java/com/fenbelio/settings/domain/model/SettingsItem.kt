/*
 * Settings row with icon, title, editable summary and check state, where any nonzero hasCheckbox
 * argument means true.
 */
package com.fenbelio.settings.domain.model

class SettingsItem(val icon : Int, val title: String, var summary: String?, hasCheckbox: Int) {
    @get:JvmName("hasCheckbox")
    val hasCheckbox = hasCheckbox != 0
    var isChecked: Boolean = false
}
