/*
 * Injects PickShootingTimeFragment's presenter field by asking its Provider for a
 * PickShootingTimePresenter on each injection and assigning the public field directly.
 */
package com.fenbelio.history.ui.fragment;

import com.fenbelio.history.presenter.PickShootingTimePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PickShootingTimeFragment_MembersInjector
    implements MembersInjector<PickShootingTimeFragment> {
  private final Provider<PickShootingTimePresenter> presenterProvider;

  public PickShootingTimeFragment_MembersInjector(
      Provider<PickShootingTimePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory equivalent to the constructor, returning the injector through its
   * MembersInjector interface.
   */
  public static MembersInjector<PickShootingTimeFragment> create(
      Provider<PickShootingTimePresenter> presenterProvider) {
    return new PickShootingTimeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PickShootingTimeFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * This is static so the presenter can be set on a fragment without creating an injector. It
   * depends on the field being visible outside the fragment.
   */
  public static void injectPresenter(
      PickShootingTimeFragment instance, PickShootingTimePresenter presenter) {
    instance.presenter = presenter;
  }
}
