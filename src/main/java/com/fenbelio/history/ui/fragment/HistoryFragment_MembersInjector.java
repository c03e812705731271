/*
 * Fills HistoryFragment's injected presenter field. Each injectMembers call asks the provider for
 * a presenter and hands it to the static injectPresenter, which sets the field and can also be
 * called directly with a given presenter.
 */
package com.fenbelio.history.ui.fragment;

import com.fenbelio.history.presenter.HistoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryFragment_MembersInjector implements MembersInjector<HistoryFragment> {
  private final Provider<HistoryPresenter> presenterProvider;

  public HistoryFragment_MembersInjector(Provider<HistoryPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HistoryFragment> create(Provider<HistoryPresenter> presenterProvider) {
      return new HistoryFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HistoryFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(HistoryFragment instance, HistoryPresenter presenter) {
    instance.presenter = presenter;
  }
}
