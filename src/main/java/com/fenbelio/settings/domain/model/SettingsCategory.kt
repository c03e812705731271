/*
 * Pairs a category name with its settings items, kept as a mutable list.
 */
package com.fenbelio.settings.domain.model

class SettingsCategory(val categoryName : String, val settingsItemList : ArrayList<SettingsItem>)
