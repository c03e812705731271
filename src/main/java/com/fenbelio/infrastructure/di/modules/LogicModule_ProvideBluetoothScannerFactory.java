/*
 * Supplies BluetoothScanner from a BluetoothLeService: get asks its Provider for the service,
 * passes it to LogicModule.provideBluetoothScanner and rejects a null result. Consumers of this
 * factory see only the settings-layer BluetoothScanner interface, while the module receives the
 * infrastructure service type.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.infrastructure.service.BluetoothLeService;
import com.fenbelio.settings.domain.logic.interfaces.BluetoothScanner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvideBluetoothScannerFactory implements Factory<BluetoothScanner> {
  private final LogicModule module;

  private final Provider<BluetoothLeService> scannerProvider;

  public LogicModule_ProvideBluetoothScannerFactory(
      LogicModule module, Provider<BluetoothLeService> scannerProvider) {
    this.module = module;
    this.scannerProvider = scannerProvider;
  }

  /**
   * Runs the provider and the module method on every call; a null result raises
   * NullPointerException with the message below.
   */
  @Override
  public BluetoothScanner get() {
    return Preconditions.checkNotNull(
        module.provideBluetoothScanner(scannerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LogicModule_ProvideBluetoothScannerFactory create(
      LogicModule module, Provider<BluetoothLeService> scannerProvider) {
    return new LogicModule_ProvideBluetoothScannerFactory(module, scannerProvider);
  }

  public static BluetoothScanner proxyProvideBluetoothScanner(
      LogicModule instance, BluetoothLeService scanner) {
    return Preconditions.checkNotNull(
        instance.provideBluetoothScanner(scanner),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
