package com.fenbelio.home.ui.fragment;

import com.fenbelio.home.presenter.CollectUserInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills CollectUserInfoFragment's presenter field. injectMembers takes one
 * CollectUserInfoPresenter from the Provider on each call and hands it to injectPresenter, which
 * only assigns it, so the field must stay non-private.
 */
public final class CollectUserInfoFragment_MembersInjector
    implements MembersInjector<CollectUserInfoFragment> {
  private final Provider<CollectUserInfoPresenter> presenterProvider;

  public CollectUserInfoFragment_MembersInjector(
      Provider<CollectUserInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CollectUserInfoFragment> create(
      Provider<CollectUserInfoPresenter> presenterProvider) {
    return new CollectUserInfoFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CollectUserInfoFragment instance) {
    // Fetching per call means instance sharing depends on the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      CollectUserInfoFragment instance, CollectUserInfoPresenter presenter) {
    instance.presenter = presenter;
  }
}
