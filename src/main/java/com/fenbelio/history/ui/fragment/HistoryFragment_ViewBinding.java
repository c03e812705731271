/*
 * Binds HistoryFragment's history recycler and empty view from the inflated layout and releases
 * them again. Lookups by id fail if a required view is missing. unbind drops the target reference
 * before nulling the fields, so calling it twice throws.
 */
package com.fenbelio.history.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbelio.R;

public class HistoryFragment_ViewBinding implements Unbinder {
  private HistoryFragment target;

  @UiThread
  public HistoryFragment_ViewBinding(HistoryFragment target, View source) {
    this.target = target;

    target.historyRecycler = Utils.findRequiredViewAsType(source, R.id.history_recycler, "field 'historyRecycler'", RecyclerView.class);
    target.emptyStateView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyStateView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.historyRecycler = null;
    target.emptyStateView = null;
  }
}
