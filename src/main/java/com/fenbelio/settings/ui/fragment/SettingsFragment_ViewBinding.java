/*
 * Sets the fragment's settings recycler field from the given view and clears it on unbind, which
 * works only once.
 */
package com.fenbelio.settings.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbelio.R;

public class SettingsFragment_ViewBinding implements Unbinder {
  private SettingsFragment target;

  @UiThread
  public SettingsFragment_ViewBinding(SettingsFragment target, View source) {
    this.target = target;

    // A required lookup: a layout without this id makes binding throw rather than leave the field
    // null.
    target.settingsRecycler = Utils.findRequiredViewAsType(source, R.id.settings_recycler, "field 'settingsRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared first, any later unbind throws.
    this.target = null;

    target.settingsRecycler = null;
  }
}
