/*
 * Fills the presenter field of a SessionDetailTabFragment. injectMembers takes one presenter from
 * the Provider on each call and passes it to the static injectPresenter, which only assigns the
 * field. Because the assignment is direct, the field must stay non-private and in this package.
 */
package com.fenbelio.history.ui.fragment;

import com.fenbelio.history.presenter.SessionDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SessionDetailTabFragment_MembersInjector
    implements MembersInjector<SessionDetailTabFragment> {
  private final Provider<SessionDetailPresenter> presenterProvider;

  public SessionDetailTabFragment_MembersInjector(
      Provider<SessionDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SessionDetailTabFragment> create(
      Provider<SessionDetailPresenter> presenterProvider) {
    return new SessionDetailTabFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SessionDetailTabFragment instance) {
    // Each call asks the provider again, so whether fragments share a presenter depends on how the
    // provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      SessionDetailTabFragment instance, SessionDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
