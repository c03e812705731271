/*
 * Connects BluetoothScanFragment to its inflated layout. The constructor looks up each view by id
 * in source, stores it in the fragment's fields and wires the scan button to onScanClicked. unbind
 * reverses all of this and may be called only once.
 */
package com.fenbelio.settings.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbelio.R;

public class BluetoothScanFragment_ViewBinding implements Unbinder {
  private BluetoothScanFragment target;

  /**
   * Kept only so that unbind can detach the click listener from the scan button.
   */
  private View view2131296570;

  @UiThread
  public BluetoothScanFragment_ViewBinding(final BluetoothScanFragment target, View source) {
    this.target = target;

    View view;
    target.sensorDeviceRecycler = Utils.findRequiredViewAsType(source, R.id.sensor_device_recycler, "field 'sensorDeviceRecycler'", RecyclerView.class);
    target.buttonContainer = Utils.findRequiredView(source, R.id.button_container, "field 'buttonContainer'");
    // The description string names both the field and the method, and it appears in the error
    // thrown if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.scan_button, "field 'scanButton' and method 'onScanClicked'");
    target.scanButton = view;
    view2131296570 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScanClicked();
      }
    });
    target.statusText = Utils.findRequiredViewAsType(source, R.id.status_text, "field 'statusText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BluetoothScanFragment target = this.target;
    // Clearing target first is what makes a second unbind fail with the "already cleared"
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sensorDeviceRecycler = null;
    target.buttonContainer = null;
    target.scanButton = null;
    target.statusText = null;

    view2131296570.setOnClickListener(null);
    view2131296570 = null;
  }
}
