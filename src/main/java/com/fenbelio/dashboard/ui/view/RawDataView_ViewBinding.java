/*
 * Binds RawDataView's line chart from a source view and clears it on unbind. Lookup fails if the
 * chart id is missing or is not a LineChart, and a second unbind throws.
 */
package com.fenbelio.dashboard.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.sweetzpot.cardio.R;

public class RawDataView_ViewBinding implements Unbinder {
  private RawDataView target;

  @UiThread
  public RawDataView_ViewBinding(RawDataView target) {
    // The view itself is the lookup root.
    this(target, target);
  }

  @UiThread
  public RawDataView_ViewBinding(RawDataView target, View source) {
    this.target = target;

    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", LineChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RawDataView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, marking the binding spent before the field is nulled.
    this.target = null;

    target.chart = null;
  }
}
