/*
 * Binds GraphFragment's chart, loading view and empty view from the inflated layout and releases
 * them again. The constructor looks up each view by id in source and fails if any is missing.
 * unbind clears the target reference before nulling the fields, so a second call throws instead of
 * clearing twice.
 */
package com.fenbelio.history.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.sweetzpot.cardio.R;

public class GraphFragment_ViewBinding implements Unbinder {
  private GraphFragment target;

  @UiThread
  public GraphFragment_ViewBinding(GraphFragment target, View source) {
    this.target = target;

    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", LineChart.class);
    target.loadingView = Utils.findRequiredView(source, com.fenbelio.R.id.loading_view, "field 'loadingView'");
    target.emptyView = Utils.findRequiredView(source, com.fenbelio.R.id.empty_view, "field 'emptyView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GraphFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chart = null;
    target.loadingView = null;
    target.emptyView = null;
  }
}
