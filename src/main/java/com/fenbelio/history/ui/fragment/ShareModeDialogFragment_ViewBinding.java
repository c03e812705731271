/*
 * Binds the three views of ShareModeDialogFragment and wires its two buttons to onRawFilesClicked
 * and onSZRowingFileClicked. The button views are kept so unbind can detach their listeners.
 */
package com.fenbelio.history.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbelio.R;

public class ShareModeDialogFragment_ViewBinding implements Unbinder {
  private ShareModeDialogFragment target;

  /**
   * Held only so unbind can remove the click listeners it set.
   */
  private View rawFilesView;
  private View analysisFileView;

  /**
   * target is final because the anonymous click listeners capture it.
   */
  @UiThread public ShareModeDialogFragment_ViewBinding(final ShareModeDialogFragment target,
      View source) {
    this.target = target;

    target.shareModeView =
        Utils.findRequiredView(source, R.id.share_mode_selection, "field 'shareModeView'");
    target.errorView = Utils.findRequiredView(source, R.id.error_view, "field 'errorView'");
    target.loadingView = Utils.findRequiredView(source, R.id.loading_view, "field 'loadingView'");

    rawFilesView = Utils.findRequiredView(source, R.id.share_raw_files, "method 'onRawFilesClicked'");
    // DebouncingOnClickListener ignores a click that comes too soon after another, so a double tap
    // does not run the handler twice.
    rawFilesView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onRawFilesClicked();
      }
    });

    analysisFileView = Utils.findRequiredView(source, R.id.share_analysis_file, "method 'onSZRowingFileClicked'");
    analysisFileView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onSZRowingFileClicked();
      }
    });
  }

  @Override @CallSuper public void unbind() {
    ShareModeDialogFragment target = this.target;
    // A second unbind throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareModeView = null;
    target.errorView = null;
    target.loadingView = null;

    // Removing the listeners stops later taps from calling into a fragment whose view fields are
    // already null.
    rawFilesView.setOnClickListener(null);
    rawFilesView = null;

    analysisFileView.setOnClickListener(null);
    analysisFileView = null;

  }
}
