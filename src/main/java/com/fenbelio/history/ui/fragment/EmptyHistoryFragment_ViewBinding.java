/*
 * Binds EmptyHistoryFragment's title and subtitle TextViews from the inflated layout, failing if
 * either is missing, and nulls both on unbind.
 */
package com.fenbelio.history.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbelio.R;

public class EmptyHistoryFragment_ViewBinding implements Unbinder {
  private EmptyHistoryFragment target;

  @UiThread
  public EmptyHistoryFragment_ViewBinding(EmptyHistoryFragment target, View source) {
    this.target = target;

    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.subtitleText = Utils.findRequiredViewAsType(source, R.id.subtitle_text, "field 'subtitleText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmptyHistoryFragment target = this.target;
    // The target is set to null before the fields are cleared, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.subtitleText = null;
  }
}
