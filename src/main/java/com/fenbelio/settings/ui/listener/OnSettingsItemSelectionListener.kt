/*
 * SettingsItemViewHolder passes the item title with either the tapped view or the new checked
 * state.
 */
package com.fenbelio.settings.ui.listener

import android.view.View

interface OnSettingsItemSelectionListener {

    fun onSettingsItemSelected(summary: String, view: View)

    fun onSettingsItemWithCheckboxSelected(summary: String, checked: Boolean)

}
