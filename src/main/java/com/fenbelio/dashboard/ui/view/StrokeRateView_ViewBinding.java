/*
 * Looks up the stroke rate text view in a source view, assigns it to StrokeRateView's field, and
 * nulls it on unbind. The view is required, so a missing id or wrong type throws. Unbinding a
 * second time also throws.
 */
package com.fenbelio.dashboard.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbelio.R;

public class StrokeRateView_ViewBinding implements Unbinder {
  private StrokeRateView target;

  @UiThread
  public StrokeRateView_ViewBinding(StrokeRateView target) {
    // The source defaults to the view itself.
    this(target, target);
  }

  @UiThread
  public StrokeRateView_ViewBinding(StrokeRateView target, View source) {
    this.target = target;

    target.strokeRateText = Utils.findRequiredViewAsType(source, R.id.stroke_rate_text, "field 'strokeRateText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StrokeRateView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.strokeRateText = null;
  }
}
