/*
 * Binds AnalysisFragment's view fields by finding each id in the inflated layout, failing if one
 * is missing, and nulls them all again on unbind.
 */
package com.fenbelio.history.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.fenbelio.R;

public class AnalysisFragment_ViewBinding implements Unbinder {
  private AnalysisFragment target;

  @UiThread
  public AnalysisFragment_ViewBinding(AnalysisFragment target, View source) {
    this.target = target;

    target.loadingView = Utils.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.contentView = Utils.findRequiredView(source, R.id.content_view, "field 'contentView'");
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    target.shotsRecycler = Utils.findRequiredViewAsType(source, R.id.shots_recycler, "field 'shotsRecycler'", RecyclerView.class);
    // The chart id comes from a different R class than the other ids, so the layout must contain a
    // view with that id of type LineChart.
    target.chart = Utils.findRequiredViewAsType(source, com.sweetzpot.cardio.R.id.chart, "field 'chart'", LineChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnalysisFragment target = this.target;
    // The binder forgets its target before clearing the fields, so a second unbind throws instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingView = null;
    target.emptyView = null;
    target.contentView = null;
    target.emptyText = null;
    target.shotsRecycler = null;
    target.chart = null;
  }
}
