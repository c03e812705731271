/*
 * Binds the checkbox of StoreDialogFragment and wires the store and skip buttons to onStoreClicked
 * and onSkipClicked. The button views are kept so unbind can detach their listeners.
 */
package com.fenbelio.history.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbelio.R;

public class StoreDialogFragment_ViewBinding implements Unbinder {
  private StoreDialogFragment target;

  private View storeButtonView;
  private View skipStoreView;

  @UiThread public StoreDialogFragment_ViewBinding(final StoreDialogFragment target,
      View source) {
    this.target = target;

    // Construction fails if the checkbox is missing or is not a CheckBox, and the error names the
    // quoted field.
    target.checkDontShow =
        Utils.findRequiredViewAsType(source, R.id.check_dont_show, "field 'checkDontShow'",
            CheckBox.class);

    storeButtonView =
        Utils.findRequiredView(source, R.id.store_button, "method 'onStoreClicked'");
    // Debouncing drops a click that follows another too closely, so one double tap cannot send two
    // store or skip actions to the presenter.
    storeButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onStoreClicked();
      }
    });

    skipStoreView = Utils.findRequiredView(source, R.id.skip_store, "method 'onSkipClicked'");
    skipStoreView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onSkipClicked();
      }
    });
  }

  @Override @CallSuper public void unbind() {
    StoreDialogFragment target = this.target;
    // Unbinding may happen only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkDontShow = null;

    // Detaching the listeners stops taps after unbind from reaching a fragment whose checkbox
    // field is null.
    storeButtonView.setOnClickListener(null);
    storeButtonView = null;

    skipStoreView.setOnClickListener(null);
    skipStoreView = null;
  }
}
