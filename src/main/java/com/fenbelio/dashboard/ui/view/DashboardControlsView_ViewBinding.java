/*
 * Wires a DashboardControlsView's button, container, countdown and lock fields to views found by
 * id under a source view, and clears them again in unbind. All lookups happen at once in the
 * constructor; settingButton is the one optional lookup, while a missing id for any other field
 * makes the lookup throw.
 */
package com.fenbelio.dashboard.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sweetzpot.cardio.R;

public class DashboardControlsView_ViewBinding implements Unbinder {
  private DashboardControlsView target;

  @UiThread
  public DashboardControlsView_ViewBinding(DashboardControlsView target) {
    // Uses the target itself as the source, so every lookup searches the control view's own
    // children.
    this(target, target);
  }

  @UiThread
  public DashboardControlsView_ViewBinding(DashboardControlsView target, View source) {
    this.target = target;

    target.playButton = Utils.findRequiredViewAsType(source, R.id.play_button, "field 'playButton'", ImageView.class);
    target.playButtonContainer = Utils.findRequiredView(source, com.fenbelio.R.id.play_button_container, "field 'playButtonContainer'");
    target.countdownButton = Utils.findRequiredViewAsType(source, com.fenbelio.R.id.countdown_view, "field 'countdownButton'", CountdownView.class);
    target.stopButton = Utils.findRequiredViewAsType(source, com.fenbelio.R.id.stop_button, "field 'stopButton'", ImageView.class);
    // Optional lookup: a layout without this id leaves settingButton null instead of failing.
    target.settingButton = Utils.findOptionalViewAsType(source, com.fenbelio.R.id.setting_button, "field 'settingButton'", ImageView.class);
    target.finishButton = Utils.findRequiredViewAsType(source, R.id.finish_button, "field 'finishButton'", ImageView.class);
    target.lockView = Utils.findRequiredViewAsType(source, com.fenbelio.R.id.lock_view, "field 'lockView'", LockView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DashboardControlsView target = this.target;
    // The first unbind nulls target before clearing the fields, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playButton = null;
    target.playButtonContainer = null;
    target.countdownButton = null;
    target.stopButton = null;
    target.settingButton = null;
    target.finishButton = null;
    target.lockView = null;
  }
}
