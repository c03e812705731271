/*
 * Puts a TestConnectionPresenter into the fragment's package-private presenter field. Each
 * injectMembers call asks the provider for a presenter once. The static injectPresenter lets the
 * field be set directly without a provider.
 */
package com.fenbelio.settings.ui.fragment;

import com.fenbelio.settings.presenter.TestConnectionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestConnectionFragment_MembersInjector implements MembersInjector<TestConnectionFragment> {
  private final Provider<TestConnectionPresenter> presenterProvider;

  public TestConnectionFragment_MembersInjector(Provider<TestConnectionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TestConnectionFragment> create(Provider<TestConnectionPresenter> presenterProvider) {
    return new TestConnectionFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TestConnectionFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TestConnectionFragment instance, TestConnectionPresenter presenter) {
    // Works because the field is package-private and this class lives in the same package as the
    // fragment.
    instance.presenter = presenter;
  }
}
