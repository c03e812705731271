/*
 * Assigns PaceView's pace, average pace, permission icon and unit fields from a source view, and
 * nulls them on unbind. Only average pace is optional, matching the layout variant without it. The
 * other views must be present with the right type, or the lookup throws.
 */
package com.fenbelio.dashboard.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbelio.R;

public class PaceView_ViewBinding implements Unbinder {
  private PaceView target;

  @UiThread
  public PaceView_ViewBinding(PaceView target) {
    this(target, target);
  }

  @UiThread
  public PaceView_ViewBinding(PaceView target, View source) {
    this.target = target;

    target.paceText = Utils.findRequiredViewAsType(source, R.id.pace_text, "field 'paceText'", TextView.class);
    // Left null when the id is absent, which is what PaceView's null checks depend on.
    target.averagePaceText = Utils.findOptionalViewAsType(source, R.id.average_pace_text, "field 'averagePaceText'", TextView.class);
    target.permissionImage = Utils.findRequiredViewAsType(source, com.sweetzpot.cardio.R.id.permission_image, "field 'permissionImage'", ImageView.class);
    target.unitText = Utils.findRequiredViewAsType(source, com.sweetzpot.cardio.R.id.unit_text, "field 'unitText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaceView target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paceText = null;
    target.averagePaceText = null;
    target.permissionImage = null;
    target.unitText = null;
  }
}
