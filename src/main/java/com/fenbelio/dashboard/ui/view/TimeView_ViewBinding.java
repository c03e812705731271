/*
 * Assigns TimeView's time text and optional time unit from a source view, and nulls both on
 * unbind. The time text is required, while the unit is left null when the layout lacks it. A
 * second unbind throws.
 */
package com.fenbelio.dashboard.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbelio.R;

public class TimeView_ViewBinding implements Unbinder {
  private TimeView target;

  @UiThread
  public TimeView_ViewBinding(TimeView target) {
    // Searches within the TimeView itself.
    this(target, target);
  }

  @UiThread
  public TimeView_ViewBinding(TimeView target, View source) {
    this.target = target;

    target.timeText = Utils.findRequiredViewAsType(source, R.id.time_text, "field 'timeText'", TextView.class);
    target.timeUnit = Utils.findOptionalViewAsType(source, R.id.time_unit, "field 'timeUnit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeText = null;
    target.timeUnit = null;
  }
}
