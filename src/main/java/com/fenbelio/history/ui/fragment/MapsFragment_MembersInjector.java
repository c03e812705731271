/*
 * Injects MapsFragment's presenter field by asking its Provider for a MapsPresenter on each
 * injection and assigning the public field directly.
 */
package com.fenbelio.history.ui.fragment;

import com.fenbelio.history.presenter.MapsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapsFragment_MembersInjector implements MembersInjector<MapsFragment> {
  private final Provider<MapsPresenter> presenterProvider;

  public MapsFragment_MembersInjector(Provider<MapsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory equivalent to the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<MapsFragment> create(Provider<MapsPresenter> presenterProvider) {
    return new MapsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MapsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * This is static so callers can set the presenter without an injector instance. It depends on
   * the field being non-private.
   */
  public static void injectPresenter(MapsFragment instance, MapsPresenter presenter) {
    instance.presenter = presenter;
  }
}
