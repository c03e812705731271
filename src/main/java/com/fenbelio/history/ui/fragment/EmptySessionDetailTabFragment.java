/*
 * Shows a fixed empty-state layout for a session detail tab, with empty arguments and nothing to
 * inject or bind.
 */
package com.fenbelio.history.ui.fragment;

import android.os.Bundle;

import com.fenbelio.R;
import com.fenbelio.infrastructure.base.ui.fragment.BaseFragment;

public class EmptySessionDetailTabFragment extends BaseFragment {

  public static EmptySessionDetailTabFragment newInstance() {
    EmptySessionDetailTabFragment sessionDetailFragment = new EmptySessionDetailTabFragment();
    Bundle bundle = new Bundle();
    sessionDetailFragment.setArguments(bundle);
    return sessionDetailFragment;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.view_session_detail_tab_empty;
  }

  @Override
  protected void injectDependencies() {

  }
}
