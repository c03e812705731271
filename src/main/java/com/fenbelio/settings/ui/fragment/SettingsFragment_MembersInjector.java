/*
 * Dagger members injector that sets SettingsFragment's package-visible presenter field. Each
 * injectMembers call asks the provider for a value and assigns it through injectPresenter, which
 * can also be called directly with a ready presenter.
 */
package com.fenbelio.settings.ui.fragment;

import com.fenbelio.settings.presenter.SettingsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<SettingsPresenter> presenterProvider;

  public SettingsFragment_MembersInjector(Provider<SettingsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SettingsFragment> create(Provider<SettingsPresenter> presenterProvider) {
    return new SettingsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SettingsFragment instance, SettingsPresenter presenter) {
    instance.presenter = presenter;
  }
}
