/*
 * Fills the presenter field of a SensorManagementFragment. injectMembers draws a presenter from
 * the provider on each call and hands it to the static injectPresenter. injectPresenter assigns
 * the field directly and can be used on its own when a presenter is already at hand.
 */
package com.fenbelio.settings.ui.fragment;

import com.fenbelio.settings.presenter.SensorManagementPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SensorManagementFragment_MembersInjector implements MembersInjector<SensorManagementFragment> {
  private final Provider<SensorManagementPresenter> presenterProvider;

  public SensorManagementFragment_MembersInjector(Provider<SensorManagementPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SensorManagementFragment> create(
      Provider<SensorManagementPresenter> presenterProvider) {
    return new SensorManagementFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SensorManagementFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      SensorManagementFragment instance, SensorManagementPresenter presenter) {
    instance.presenter = presenter;
  }
}
