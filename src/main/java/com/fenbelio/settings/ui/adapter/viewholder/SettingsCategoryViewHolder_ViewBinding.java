/*
 * Binds a settings category's title TextView and its item RecyclerView into a
 * SettingsCategoryViewHolder through Butter Knife, failing at once if either id is missing or of
 * the wrong type. unbind clears both fields and the target, and a second unbind throws
 * IllegalStateException.
 */
package com.fenbelio.settings.ui.adapter.viewholder;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbelio.R;

public final class SettingsCategoryViewHolder_ViewBinding implements Unbinder {
    private SettingsCategoryViewHolder target;

    @UiThread
    public SettingsCategoryViewHolder_ViewBinding(SettingsCategoryViewHolder target, View source) {
        this.target = target;

        target.settingsCategoryTitle = Utils.findRequiredViewAsType(source, R.id.category_title, "field 'settingsCategoryTitle'", TextView.class);
        target.settingsList = Utils.findRequiredViewAsType(source, R.id.settings_list, "field 'settingsList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SettingsCategoryViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.settingsCategoryTitle = null;
        target.settingsList = null;
    }
}
