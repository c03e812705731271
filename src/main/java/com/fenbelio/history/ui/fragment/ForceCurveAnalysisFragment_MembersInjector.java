/*
 * Fills the fragment's presenter field: injectMembers takes one presenter from the Provider on
 * each call and passes it to injectPresenter.
 */
package com.fenbelio.history.ui.fragment;

import com.fenbelio.history.presenter.ForceCurveAnalysisPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForceCurveAnalysisFragment_MembersInjector implements MembersInjector<ForceCurveAnalysisFragment> {
  private final Provider<ForceCurveAnalysisPresenter> presenterProvider;

  public ForceCurveAnalysisFragment_MembersInjector(Provider<ForceCurveAnalysisPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ForceCurveAnalysisFragment> create(Provider<ForceCurveAnalysisPresenter> presenterProvider) {
    return new ForceCurveAnalysisFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ForceCurveAnalysisFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so it must stay non-private and in this package; injecting again
   * replaces the presenter.
   */
  public static void injectPresenter(ForceCurveAnalysisFragment instance, ForceCurveAnalysisPresenter presenter) {
    instance.presenter = presenter;
  }
}
