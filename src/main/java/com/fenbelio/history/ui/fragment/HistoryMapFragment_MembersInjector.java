/*
 * Injects HistoryMapFragment's presenter field: it holds a Provider and, on each injection, asks
 * it for a HistoryMapPresenter and writes the result straight into the public field.
 */
package com.fenbelio.history.ui.fragment;

import com.fenbelio.history.presenter.HistoryMapPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryMapFragment_MembersInjector
    implements MembersInjector<HistoryMapFragment> {
  private final Provider<HistoryMapPresenter> presenterProvider;

  public HistoryMapFragment_MembersInjector(Provider<HistoryMapPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory equivalent to the constructor, returning the injector through its
   * MembersInjector interface.
   */
  public static MembersInjector<HistoryMapFragment> create(
      Provider<HistoryMapPresenter> presenterProvider) {
    return new HistoryMapFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HistoryMapFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * This is static so a presenter can be set on a fragment without an injector instance. It works
   * only because the field is not private.
   */
  public static void injectPresenter(HistoryMapFragment instance, HistoryMapPresenter presenter) {
    instance.presenter = presenter;
  }
}
