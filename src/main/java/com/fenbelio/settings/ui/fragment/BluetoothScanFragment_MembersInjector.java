/*
 * Fills the presenter field of a BluetoothScanFragment. injectMembers takes one presenter from the
 * provider on each call and assigns it through injectPresenter, which callers can also use
 * directly with a presenter they already hold. The field is written directly, so it must stay
 * visible within this package.
 */
package com.fenbelio.settings.ui.fragment;

import com.fenbelio.settings.presenter.BluetoothScanPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BluetoothScanFragment_MembersInjector implements MembersInjector<BluetoothScanFragment> {
  private final Provider<BluetoothScanPresenter> presenterProvider;

  public BluetoothScanFragment_MembersInjector(Provider<BluetoothScanPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BluetoothScanFragment> create(
      Provider<BluetoothScanPresenter> presenterProvider) {
    return new BluetoothScanFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BluetoothScanFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      BluetoothScanFragment instance, BluetoothScanPresenter presenter) {
    instance.presenter = presenter;
  }
}
