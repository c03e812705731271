/*
 * Supplies BluetoothScanPresenter instances to Dagger by handing a BluetoothScanner and a Delayed
 * to PresenterModule.provideBluetoothScanPresenter. Both are fetched from providers on every
 * get(), and create builds the factory from the module and the two providers. The static proxy
 * method makes the same module call with instances supplied directly.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.infrastructure.executor.interfaces.Delayed;
import com.fenbelio.settings.domain.logic.interfaces.BluetoothScanner;
import com.fenbelio.settings.presenter.BluetoothScanPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideBluetoothScanPresenterFactory implements Factory<BluetoothScanPresenter> {
  private final PresenterModule module;

  private final Provider<BluetoothScanner> scannerProvider;

  private final Provider<Delayed> delayedProvider;

  public PresenterModule_ProvideBluetoothScanPresenterFactory(PresenterModule module, Provider<BluetoothScanner> scannerProvider, Provider<Delayed> delayedProvider) {
    this.module = module;
    this.scannerProvider = scannerProvider;
    this.delayedProvider = delayedProvider;
  }

  @Override
  public BluetoothScanPresenter get() {
    // The scanner is fetched before the Delayed. A null presenter from the module surfaces here as
    // a NullPointerException with the message below, rather than reaching the caller.
    return Preconditions.checkNotNull(
        module.provideBluetoothScanPresenter(scannerProvider.get(), delayedProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_ProvideBluetoothScanPresenterFactory create(PresenterModule module, Provider<BluetoothScanner> scannerProvider, Provider<Delayed> delayedProvider) {
    return new PresenterModule_ProvideBluetoothScanPresenterFactory(module, scannerProvider, delayedProvider);
  }

  public static BluetoothScanPresenter proxyProvideBluetoothScanPresenter(PresenterModule instance, BluetoothScanner scanner, Delayed delayed) {
    return Preconditions.checkNotNull(instance.provideBluetoothScanPresenter(scanner, delayed), "Cannot return null from a non-@Nullable @Provides method");
  }
}
