/*
 * Fills AnalysisFragment's presenter field from a Provider. injectMembers asks the provider for
 * one presenter on each call and assigns it straight to the package-visible field.
 */
package com.fenbelio.history.ui.fragment;

import com.fenbelio.history.presenter.AnalysisPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnalysisFragment_MembersInjector implements MembersInjector<AnalysisFragment> {
  private final Provider<AnalysisPresenter> presenterProvider;

  public AnalysisFragment_MembersInjector(Provider<AnalysisPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AnalysisFragment> create(
      Provider<AnalysisPresenter> presenterProvider) {
    return new AnalysisFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AnalysisFragment instance) {
    // Each injection takes a fresh provider result, so whether presenters are shared depends on
    // how the provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AnalysisFragment instance, AnalysisPresenter presenter) {
    instance.presenter = presenter;
  }
}
