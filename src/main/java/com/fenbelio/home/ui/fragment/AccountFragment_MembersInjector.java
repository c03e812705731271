/*
 * Fills AccountFragment's userPresenter field. injectMembers fetches one UserPresenter from the
 * Provider per call, and injectUserPresenter assigns it directly, so the field must stay
 * non-private and visible within this package.
 */
package com.fenbelio.home.ui.fragment;

import com.fenbelio.home.presenter.UserPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {
  private final Provider<UserPresenter> userPresenterProvider;

  public AccountFragment_MembersInjector(Provider<UserPresenter> userPresenterProvider) {
    this.userPresenterProvider = userPresenterProvider;
  }

  public static MembersInjector<AccountFragment> create(
      Provider<UserPresenter> userPresenterProvider) {
    return new AccountFragment_MembersInjector(userPresenterProvider);
  }

  @Override
  public void injectMembers(AccountFragment instance) {
    // A fresh get per injection means that instance sharing follows the provider's scope.
    injectUserPresenter(instance, userPresenterProvider.get());
  }

  public static void injectUserPresenter(AccountFragment instance, UserPresenter userPresenter) {
    instance.userPresenter = userPresenter;
  }
}
