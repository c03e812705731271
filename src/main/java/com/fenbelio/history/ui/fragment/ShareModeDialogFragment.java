/*
 * Dialog that lets the user choose between sharing raw files and sharing an analysis file, and
 * reports the choice to a listener the caller sets. Choosing raw files closes the dialog at once.
 * Choosing the analysis file leaves it open, so the caller can switch it to loading with
 * showLoading, then close it with hideLoading or show showError.
 */
package com.fenbelio.history.ui.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenbelio.R;
import com.fenbelio.history.ui.listener.OnShareModeSelectionListener;
import com.fenbelio.infrastructure.base.ui.fragment.BaseDialogFragment;

public class ShareModeDialogFragment extends BaseDialogFragment {

  public static ShareModeDialogFragment newInstance() {
    ShareModeDialogFragment fragment = new ShareModeDialogFragment();
    fragment.setArguments(new Bundle());
    return fragment;
  }

  /**
   * A plain field, so a recreated dialog starts with null and ignores taps until the listener is
   * set again.
   */
  private OnShareModeSelectionListener onShareModeSelectionListener;

  @BindView(R.id.loading_view) View loadingView;
  @BindView(R.id.error_view) View errorView;
  @BindView(R.id.share_mode_selection) View shareModeView;

  @Override protected int getLayoutId() {
    return R.layout.fragment_share_mode;
  }

  @Override protected void injectDependencies() {
  }

  public void setOnShareModeSelectionListener(
      OnShareModeSelectionListener onShareModeSelectionListener) {
    this.onShareModeSelectionListener = onShareModeSelectionListener;
  }

  /**
   * Hides the choice buttons so no second choice can be made while loading.
   */
  public void showLoading() {
    shareModeView.setVisibility(View.GONE);
    loadingView.setVisibility(View.VISIBLE);
  }

  public void hideLoading() {
    loadingView.setVisibility(View.GONE);
    // Allowing state loss lets the dismissal go through even after the host has saved its state,
    // at the cost of the dismissal not being recorded there.
    dismissAllowingStateLoss();
  }

  public void showError() {
    loadingView.setVisibility(View.GONE);
    errorView.setVisibility(View.VISIBLE);
  }

  @OnClick(R.id.share_raw_files) public void onRawFilesClicked() {
    // With no listener, the tap does nothing and the dialog stays open.
    if (onShareModeSelectionListener != null) {
      onShareModeSelectionListener.onRawFilesSelected();
      dismissAllowingStateLoss();
    }
  }

  @OnClick(R.id.share_analysis_file) public void onSZRowingFileClicked() {
    if (onShareModeSelectionListener != null) {
      onShareModeSelectionListener.onSZRowingFileSelected();
    }
  }
}
