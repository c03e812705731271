/*
 * Injects PickLocationFragment's presenter field by asking its Provider for a
 * PickLocationPresenter on each injection and writing the public field directly.
 */
package com.fenbelio.history.ui.fragment;

import com.fenbelio.history.presenter.PickLocationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PickLocationFragment_MembersInjector
    implements MembersInjector<PickLocationFragment> {
  private final Provider<PickLocationPresenter> presenterProvider;

  public PickLocationFragment_MembersInjector(Provider<PickLocationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory equivalent to the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<PickLocationFragment> create(
      Provider<PickLocationPresenter> presenterProvider) {
    return new PickLocationFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PickLocationFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * This is static so the presenter can be set on a fragment without building an injector. It
   * depends on the field not being private.
   */
  public static void injectPresenter(
      PickLocationFragment instance, PickLocationPresenter presenter) {
    instance.presenter = presenter;
  }
}
