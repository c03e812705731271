/*
 * Assigns BreathRateView's text and image fields from views found by id and clears them on unbind.
 * Binding throws if either view is missing or of the wrong type.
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

public class BreathRateView_ViewBinding implements Unbinder {
  private BreathRateView target;

  @UiThread
  public BreathRateView_ViewBinding(BreathRateView target) {
    // With one argument the view itself is the search root, which fits a view that inflates its
    // layout into itself.
    this(target, target);
  }

  @UiThread
  public BreathRateView_ViewBinding(BreathRateView target, View source) {
    this.target = target;

    target.breathRateText = Utils.findRequiredViewAsType(source, R.id.breath_rate_text, "field 'breathRateText'", TextView.class);
    target.connectionImage = Utils.findRequiredViewAsType(source, com.sweetzpot.cardio.R.id.connection_image, "field 'connectionImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BreathRateView target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.breathRateText = null;
    target.connectionImage = null;
  }
}
