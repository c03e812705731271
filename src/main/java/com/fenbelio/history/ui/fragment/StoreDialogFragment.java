/*
 * Dialog with a store button, a skip button and a "don't show" checkbox. Each button passes the
 * checkbox state to the injected StoreDialogPresenter, which answers through openWebsite or
 * closeDialog.
 */
package com.fenbelio.history.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenbelio.R;
import com.fenbelio.dashboard.presenter.StoreDialogPresenter;
import com.fenbelio.infrastructure.base.ui.fragment.BaseDialogFragment;
import com.fenbelio.infrastructure.di.components.FragmentComponent;
import com.fenbelio.infrastructure.util.IntentUtil;

import javax.inject.Inject;

public class StoreDialogFragment extends BaseDialogFragment implements StoreDialogPresenter.View {
  public static StoreDialogFragment newInstance() {
    StoreDialogFragment fragment = new StoreDialogFragment();
    fragment.setArguments(new Bundle());
    return fragment;
  }

  /**
   * Assigned when injectDependencies runs through FragmentComponent.
   */
  @Inject StoreDialogPresenter presenter;
  @BindView(R.id.check_dont_show) CheckBox checkDontShow;

  @Override protected int getLayoutId() {
    return R.layout.fragment_dialog_store;
  }

  @Override protected void injectDependencies() {
    getComponent(FragmentComponent.class).inject(this);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The presenter receives this view once the layout exists, so its later calls can reach bound
    // views.
    presenter.initialize(this);
  }

  @OnClick(R.id.store_button) protected void onStoreClicked() {
    // The checkbox is read when the button is clicked, not when the dialog opens.
    presenter.onStoreClicked(isDontShowChecked());
  }

  @OnClick(R.id.skip_store) protected void onSkipClicked() {
    presenter.onSkipStoreClicked(isDontShowChecked());
  }

  private boolean isDontShowChecked() {
    return checkDontShow.isChecked();
  }

  @Override public void openWebsite(String endPoint) {
    // The intent comes from IntentUtil for the endpoint the presenter passes in.
    startActivity(IntentUtil.openWebsite(endPoint));
  }

  @Override public void closeDialog() {
    // Uses plain dismiss, so it must run before the host's state is saved; after that,
    // DialogFragment.dismiss throws.
    dismiss();
  }
}
