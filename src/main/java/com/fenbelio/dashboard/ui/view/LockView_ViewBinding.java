/*
 * Finds the lock button, swipe area and target images in a source view and assigns them to
 * LockView's package-visible fields, then nulls them on unbind. A missing or mistyped view makes
 * construction throw.
 */
package com.fenbelio.dashboard.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbelio.R;

public class LockView_ViewBinding implements Unbinder {
  private LockView target;

  @UiThread
  public LockView_ViewBinding(LockView target) {
    // Uses the LockView as its own lookup root.
    this(target, target);
  }

  @UiThread
  public LockView_ViewBinding(LockView target, View source) {
    this.target = target;

    target.lockButton = Utils.findRequiredViewAsType(source, R.id.lock_button, "field 'lockButton'", ImageView.class);
    target.swipeArea = Utils.findRequiredViewAsType(source, R.id.swipe_area, "field 'swipeArea'", ImageView.class);
    target.target = Utils.findRequiredViewAsType(source, R.id.target, "field 'target'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LockView target = this.target;
    // Unbind may run only once; a repeat throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lockButton = null;
    target.swipeArea = null;
    target.target = null;
  }
}
