/*
 * Attaches ForceCurveView's two LineCharts and its connection icon to views found by id under a
 * source view, each one required, and releases them in unbind.
 */
package com.fenbelio.dashboard.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.sweetzpot.cardio.R;

public class ForceCurveView_ViewBinding implements Unbinder {
  private ForceCurveView target;

  @UiThread
  public ForceCurveView_ViewBinding(ForceCurveView target) {
    // The view itself is the search root, so the charts must be among its own children.
    this(target, target);
  }

  @UiThread
  public ForceCurveView_ViewBinding(ForceCurveView target, View source) {
    this.target = target;

    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", LineChart.class);
    target.backgroundChart = Utils.findRequiredViewAsType(source, com.fenbelio.R.id.background_chart, "field 'backgroundChart'", LineChart.class);
    target.connectionImage = Utils.findRequiredViewAsType(source, R.id.connection_image, "field 'connectionImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForceCurveView target = this.target;
    // Nulling target first makes any second unbind throw here rather than clear the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chart = null;
    target.backgroundChart = null;
    target.connectionImage = null;
  }
}
