/*
 * Dagger Factory that builds a TestConnectionPresenter from a test connection mode lookup, a
 * strain gauge reading source from the dashboard package, the strain gauge sensor address and name
 * lookups, and a Delayed. Each dependency stays behind its Provider until get runs, so every call
 * creates a new presenter and asks each provider again. The create method and the constructor take
 * the same five providers in the same order.
 */
package com.fenbelio.settings.presenter;

import com.fenbelio.dashboard.domain.logic.interfaces.GetStrainGaugeReading;
import com.fenbelio.infrastructure.executor.interfaces.Delayed;
import com.fenbelio.settings.domain.logic.interfaces.GetStrainGaugeSensorAddress;
import com.fenbelio.settings.domain.logic.interfaces.GetStrainGaugeSensorName;
import com.fenbelio.settings.domain.logic.interfaces.GetTestConnectionMode;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TestConnectionPresenter_Factory implements Factory<TestConnectionPresenter> {
  private final Provider<GetTestConnectionMode> getTestConnectionModeProvider;

  /**
   * This is the only dependency drawn from the dashboard domain package; the rest come from
   * settings or infrastructure.
   */
  private final Provider<GetStrainGaugeReading> getStrainGaugeReadingProvider;

  private final Provider<GetStrainGaugeSensorAddress> getStrainGaugeSensorAddressProvider;

  private final Provider<GetStrainGaugeSensorName> getStrainGaugeSensorNameProvider;

  /**
   * Delayed comes from the infrastructure executor package, the same type
   * BluetoothScanPresenter_Factory supplies.
   */
  private final Provider<Delayed> delayedProvider;

  public TestConnectionPresenter_Factory(
      Provider<GetTestConnectionMode> getTestConnectionModeProvider,
      Provider<GetStrainGaugeReading> getStrainGaugeReadingProvider,
      Provider<GetStrainGaugeSensorAddress> getStrainGaugeSensorAddressProvider,
      Provider<GetStrainGaugeSensorName> getStrainGaugeSensorNameProvider,
      Provider<Delayed> delayedProvider) {
    this.getTestConnectionModeProvider = getTestConnectionModeProvider;
    this.getStrainGaugeReadingProvider = getStrainGaugeReadingProvider;
    this.getStrainGaugeSensorAddressProvider = getStrainGaugeSensorAddressProvider;
    this.getStrainGaugeSensorNameProvider = getStrainGaugeSensorNameProvider;
    this.delayedProvider = delayedProvider;
  }

  @Override
  public TestConnectionPresenter get() {
    // Argument order mirrors the field order and must match the TestConnectionPresenter
    // constructor; a throwing provider aborts construction.
    return new TestConnectionPresenter(
        getTestConnectionModeProvider.get(),
        getStrainGaugeReadingProvider.get(),
        getStrainGaugeSensorAddressProvider.get(),
        getStrainGaugeSensorNameProvider.get(),
        delayedProvider.get());
  }

  public static TestConnectionPresenter_Factory create(
      Provider<GetTestConnectionMode> getTestConnectionModeProvider,
      Provider<GetStrainGaugeReading> getStrainGaugeReadingProvider,
      Provider<GetStrainGaugeSensorAddress> getStrainGaugeSensorAddressProvider,
      Provider<GetStrainGaugeSensorName> getStrainGaugeSensorNameProvider,
      Provider<Delayed> delayedProvider) {
    return new TestConnectionPresenter_Factory(
        getTestConnectionModeProvider,
        getStrainGaugeReadingProvider,
        getStrainGaugeSensorAddressProvider,
        getStrainGaugeSensorNameProvider,
        delayedProvider);
  }
}
