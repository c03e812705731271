/*
 * Finds the fragment's views in the inflated layout, stores them in its fields and clears them on
 * unbind. A required view that is missing or of the wrong type fails with a message naming the
 * field. labelLeft and labelRight use plain findViewById and may be null. unbind works only once
 * and nulls every field, so the fragment keeps no views afterwards.
 */
package com.fenbelio.history.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.fenbelio.R;

public class ForceCurveAnalysisFragment_ViewBinding implements Unbinder {
  private ForceCurveAnalysisFragment target;

  @UiThread
  public ForceCurveAnalysisFragment_ViewBinding(ForceCurveAnalysisFragment target, View source) {
    this.target = target;

    target.timeCursor = Utils.findRequiredViewAsType(source, R.id.time_cursor, "field 'timeCursor'", SeekBar.class);
    target.timeInfo = Utils.findRequiredView(source, R.id.time_info, "field 'timeInfo'");
    target.startTimeText = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'startTimeText'", TextView.class);
    target.timeText = Utils.findRequiredViewAsType(source, R.id.elapsed_time_text, "field 'timeText'", TextView.class);
    target.endTimeText = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'endTimeText'", TextView.class);
    target.loadingView = Utils.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.contentView = Utils.findRequiredView(source, R.id.content_view, "field 'contentView'");
    // chart is looked up through a different R class from the other views, matching the id in the
    // fragment's annotation.
    target.chart = Utils.findRequiredViewAsType(source, com.sweetzpot.cardio.R.id.chart, "field 'chart'", LineChart.class);
    target.labelLeft = source.findViewById(R.id.labelLeft);
    target.labelForceCurve = Utils.findRequiredView(source, R.id.labelForceCurve, "field 'labelForceCurve'");
    target.labelRight = source.findViewById(R.id.labelRight);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForceCurveAnalysisFragment target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These fields are null after unbind, which is why reset checks chart before using it.
    target.timeCursor = null;
    target.timeInfo = null;
    target.startTimeText = null;
    target.timeText = null;
    target.endTimeText = null;
    target.loadingView = null;
    target.emptyView = null;
    target.contentView = null;
    target.chart = null;
    target.labelLeft = null;
    target.labelForceCurve = null;
    target.labelRight = null;
  }
}
