/*
 * Fills the package-visible presenter field of a StoreDialogFragment with a StoreDialogPresenter
 * taken from a Provider.
 */
package com.fenbelio.history.ui.fragment;

import com.fenbelio.dashboard.presenter.StoreDialogPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreDialogFragment_MembersInjector implements MembersInjector<StoreDialogFragment> {
  private final Provider<StoreDialogPresenter> presenterProvider;

  public StoreDialogFragment_MembersInjector(Provider<StoreDialogPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StoreDialogFragment> create(Provider<StoreDialogPresenter> presenterProvider) {
    return new StoreDialogFragment_MembersInjector(presenterProvider);
  }

  /**
   * Each call asks the provider again; whether instances are shared depends on how the provider is
   * scoped.
   */
  @Override public void injectMembers(StoreDialogFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance; this needs the field to stay
   * non-private and in this package.
   */
  public static void injectPresenter(StoreDialogFragment instance, StoreDialogPresenter presenter) {
    instance.presenter = presenter;
  }
}
