/*
 * Connects the countdown view's floating action button and value text to fields of a
 * CountdownView, and clears those fields again on unbind.
 */
package com.fenbelio.dashboard.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbelio.R;

public class CountdownView_ViewBinding implements Unbinder {
  private CountdownView target;

  @UiThread
  public CountdownView_ViewBinding(CountdownView target) {
    // Looks the views up within the target view itself.
    this(target, target);
  }

  @UiThread
  public CountdownView_ViewBinding(CountdownView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in the message.
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    target.valueText = Utils.findRequiredViewAsType(source, R.id.value_text, "field 'valueText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CountdownView target = this.target;
    // A second unbind throws, because the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fab = null;
    target.valueText = null;
  }
}
