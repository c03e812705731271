/*
 * Called with a category's RecyclerView and its SettingsCategory so the implementer can set up
 * that list.
 */
package com.fenbelio.settings.ui.listener;

import android.support.v7.widget.RecyclerView;

import com.fenbelio.settings.domain.model.SettingsCategory;

public interface OnSettingsCategoryReadyListener {

    void setupSettingsItemRecyclerViewForCategory(RecyclerView categoryRecycler, SettingsCategory category);
}
