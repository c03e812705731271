/*
 * Fills the package-visible presenter field of a SessionInfoFragment with a SessionInfoPresenter
 * taken from a Provider.
 */
package com.fenbelio.history.ui.fragment;

import com.fenbelio.history.presenter.SessionInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SessionInfoFragment_MembersInjector
    implements MembersInjector<SessionInfoFragment> {
  private final Provider<SessionInfoPresenter> presenterProvider;

  public SessionInfoFragment_MembersInjector(Provider<SessionInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SessionInfoFragment> create(
      Provider<SessionInfoPresenter> presenterProvider) {
    return new SessionInfoFragment_MembersInjector(presenterProvider);
  }

  /**
   * The provider is asked on each call, so whether fragments share a presenter depends on how that
   * provider is scoped.
   */
  @Override public void injectMembers(SessionInfoFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance; this works only while the field
   * stays non-private and in this package.
   */
  public static void injectPresenter(
      SessionInfoFragment instance, SessionInfoPresenter presenter) {
    instance.presenter = presenter;
  }
}
