/*
 * Looks up the dashboard views inside a fragment's root view, stores them in the fragment's
 * fields, and clears those fields again on unbind. Every lookup is optional because the layouts
 * hold different subsets of these views. A field whose id is not in the inflated layout stays
 * null, so fragment code must check it before use. One binding object serves one target, and
 * unbind may run only once.
 */
package com.fenbelio.dashboard.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbelio.R;
import com.fenbelio.dashboard.ui.view.BreathRateView;
import com.fenbelio.dashboard.ui.view.BreathingPatternView;
import com.fenbelio.dashboard.ui.view.DashboardControlsView;
import com.fenbelio.dashboard.ui.view.DistanceView;
import com.fenbelio.dashboard.ui.view.FlowView;
import com.fenbelio.dashboard.ui.view.ForceCurveView;
import com.fenbelio.dashboard.ui.view.HeartRateView;
import com.fenbelio.dashboard.ui.view.HrBrView;
import com.fenbelio.dashboard.ui.view.MonitorControlsView;
import com.fenbelio.dashboard.ui.view.PaceView;
import com.fenbelio.dashboard.ui.view.StrokeRateView;
import com.fenbelio.dashboard.ui.view.TimeView;
import com.fenbelio.dashboard.ui.view.TwoSensorsView;
import com.fenbelio.guidance.ui.view.BreathingGuidanceView;
import com.fenbelio.guidance.ui.view.GuidanceControlsView;
import com.fenbelio.guidance.ui.view.RepetitionsView;

public class DashboardFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind and is null afterwards, which is how unbind detects a second
   * call.
   */
  private DashboardFragment target;

  /**
   * Runs on the main thread, after the fragment's layout has been inflated into source.
   */
  @UiThread
  public DashboardFragment_ViewBinding(DashboardFragment target, View source) {
    this.target = target;

    // findOptionalViewAsType returns null for an id missing from source and casts a found view to
    // the given class. The quoted field description only appears in the error raised when a found
    // view has the wrong type.
    target.dashboardControlsView = Utils.findOptionalViewAsType(source, R.id.dashboard_controls, "field 'dashboardControlsView'", DashboardControlsView.class);
    target.guidanceControlsView = Utils.findOptionalViewAsType(source, R.id.guidance_controls, "field 'guidanceControlsView'", GuidanceControlsView.class);
    target.monitorControlsView = Utils.findOptionalViewAsType(source, R.id.monitor_controls, "field 'monitorControlsView'", MonitorControlsView.class);
    target.sensorStatusIcon = Utils.findOptionalViewAsType(source, R.id.sensor_status_icon, "field 'sensorStatusIcon'", ImageView.class);
    target.sensorStatusText = Utils.findOptionalViewAsType(source, R.id.sensor_status, "field 'sensorStatusText'", TextView.class);
    target.sensorStatusDescription = Utils.findOptionalViewAsType(source, R.id.sensor_status_description, "field 'sensorStatusDescription'", TextView.class);
    target.timeView = Utils.findOptionalViewAsType(source, R.id.time_view, "field 'timeView'", TimeView.class);
    target.paceView = Utils.findOptionalViewAsType(source, R.id.pace_view, "field 'paceView'", PaceView.class);
    target.strokeRateView = Utils.findOptionalViewAsType(source, R.id.stroke_rate_view, "field 'strokeRateView'", StrokeRateView.class);
    target.heartRateView = Utils.findOptionalViewAsType(source, R.id.heart_rate_view, "field 'heartRateView'", HeartRateView.class);
    target.distanceView = Utils.findOptionalViewAsType(source, R.id.distance_view, "field 'distanceView'", DistanceView.class);
    target.flowView = Utils.findOptionalViewAsType(source, R.id.flow_view, "field 'flowView'", FlowView.class);
    target.breathingPatternView = Utils.findOptionalViewAsType(source, R.id.breathing_pattern_view, "field 'breathingPatternView'", BreathingPatternView.class);
    target.breathRateView = Utils.findOptionalViewAsType(source, R.id.breath_rate_view, "field 'breathRateView'", BreathRateView.class);
    target.forceCurveView = Utils.findOptionalViewAsType(source, R.id.force_curve_view, "field 'forceCurveView'", ForceCurveView.class);
    target.hrBrView = Utils.findOptionalViewAsType(source, R.id.hr_br_view, "field 'hrBrView'", HrBrView.class);
    target.twoSensorsView = Utils.findOptionalViewAsType(source, R.id.two_sensors_view, "field 'twoSensorsView'", TwoSensorsView.class);
    target.breathingGuidanceView = Utils.findOptionalViewAsType(source, R.id.breathing_guidance_view, "field 'breathingGuidanceView'", BreathingGuidanceView.class);
    target.repetitionsView = Utils.findOptionalViewAsType(source, R.id.repetitions_view, "field 'repetitionsView'", RepetitionsView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DashboardFragment target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is released first, so this binding stops referencing the fragment before the
    // views are cleared.
    this.target = null;

    // Nulling every view field drops the fragment's references to the old view tree, so views from
    // a destroyed layout are neither kept alive nor reached through stale fields.
    target.dashboardControlsView = null;
    target.guidanceControlsView = null;
    target.monitorControlsView = null;
    target.sensorStatusIcon = null;
    target.sensorStatusText = null;
    target.sensorStatusDescription = null;
    target.timeView = null;
    target.paceView = null;
    target.strokeRateView = null;
    target.heartRateView = null;
    target.distanceView = null;
    target.flowView = null;
    target.breathingPatternView = null;
    target.breathRateView = null;
    target.forceCurveView = null;
    target.hrBrView = null;
    target.twoSensorsView = null;
    target.breathingGuidanceView = null;
    target.repetitionsView = null;
  }
}
