/*
 * Binds FlowView's flowText and connectionImage to views found by id under a source view, both
 * required, and nulls them again in unbind.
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

public class FlowView_ViewBinding implements Unbinder {
  private FlowView target;

  @UiThread
  public FlowView_ViewBinding(FlowView target) {
    // The view itself is the search root for both lookups.
    this(target, target);
  }

  @UiThread
  public FlowView_ViewBinding(FlowView target, View source) {
    this.target = target;

    target.flowText = Utils.findRequiredViewAsType(source, R.id.flow_text, "field 'flowText'", TextView.class);
    target.connectionImage = Utils.findRequiredViewAsType(source, com.sweetzpot.cardio.R.id.connection_image, "field 'connectionImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlowView target = this.target;
    // target is nulled before the fields, so a repeated unbind is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flowText = null;
    target.connectionImage = null;
  }
}
