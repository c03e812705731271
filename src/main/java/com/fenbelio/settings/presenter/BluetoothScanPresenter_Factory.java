/*
 * Dagger Factory that assembles a BluetoothScanPresenter from a BluetoothScanner and a Delayed,
 * each pulled from its own Provider only at the moment get runs. The factory holds nothing but the
 * two providers, and create and the constructor are equivalent ways to build it, so every get
 * yields a new presenter.
 */
package com.fenbelio.settings.presenter;

import com.fenbelio.infrastructure.executor.interfaces.Delayed;
import com.fenbelio.settings.domain.logic.interfaces.BluetoothScanner;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BluetoothScanPresenter_Factory implements Factory<BluetoothScanPresenter> {
  private final Provider<BluetoothScanner> bluetoothScannerProvider;

  private final Provider<Delayed> delayedProvider;

  public BluetoothScanPresenter_Factory(
      Provider<BluetoothScanner> bluetoothScannerProvider, Provider<Delayed> delayedProvider) {
    this.bluetoothScannerProvider = bluetoothScannerProvider;
    this.delayedProvider = delayedProvider;
  }

  @Override
  public BluetoothScanPresenter get() {
    // Argument order must match the presenter constructor: the scanner first, then the Delayed.
    return new BluetoothScanPresenter(bluetoothScannerProvider.get(), delayedProvider.get());
  }

  public static BluetoothScanPresenter_Factory create(
      Provider<BluetoothScanner> bluetoothScannerProvider, Provider<Delayed> delayedProvider) {
    return new BluetoothScanPresenter_Factory(bluetoothScannerProvider, delayedProvider);
  }
}
