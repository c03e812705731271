/*
 * Looks up the heart rate display's child views in a source view, assigns them to the
 * HeartRateView's fields, and clears those fields again on unbind. The heart rate, zone and
 * connection views must exist, or the lookup throws.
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

public class HeartRateView_ViewBinding implements Unbinder {
  /**
   * Held until unbind; setting it to null marks this binding as spent.
   */
  private HeartRateView target;

  @UiThread
  public HeartRateView_ViewBinding(HeartRateView target) {
    // Binds against the view itself, so lookups search its own inflated hierarchy.
    this(target, target);
  }

  @UiThread
  public HeartRateView_ViewBinding(HeartRateView target, View source) {
    this.target = target;

    target.heartRateText = Utils.findRequiredViewAsType(source, R.id.heart_rate_text, "field 'heartRateText'", TextView.class);
    // Optional lookup: a layout without this id leaves hrvText null, so its users must null-check
    // it.
    target.hrvText = Utils.findOptionalViewAsType(source, R.id.hrv_text, "field 'hrvText'", TextView.class);
    // Stored as a plain View, with no type check.
    target.zoneImage = Utils.findRequiredView(source, R.id.zone_image, "field 'zoneImage'");
    target.connectionImage = Utils.findRequiredViewAsType(source, com.sweetzpot.cardio.R.id.connection_image, "field 'connectionImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeartRateView target = this.target;
    // A second unbind fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.heartRateText = null;
    target.hrvText = null;
    target.zoneImage = null;
    target.connectionImage = null;
  }
}
