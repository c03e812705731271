/*
 * Creates a SensorManagementPresenter from four dependencies: strain-gauge sensor address, battery
 * level, firmware version and strain-gauge sensor name. The providers are resolved and passed in
 * that order to PresenterModule.provideSensorManagementPresenter. The class and its proxy method
 * use the word "Sensors", but the module method they call is provideSensorManagementPresenter, so
 * a search for the module side needs that longer name. Both get() and the static proxy reject a
 * null presenter.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.settings.domain.logic.interfaces.GetBatteryLevel;
import com.fenbelio.settings.domain.logic.interfaces.GetFirmwareVersion;
import com.fenbelio.settings.domain.logic.interfaces.GetStrainGaugeSensorAddress;
import com.fenbelio.settings.domain.logic.interfaces.GetStrainGaugeSensorName;
import com.fenbelio.settings.presenter.SensorManagementPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideSensorsPresenterFactory
    implements Factory<SensorManagementPresenter> {
  private final PresenterModule module;

  /**
   * Four provider fields follow, one per module argument, kept in the order the module method
   * expects them.
   */
  private final Provider<GetStrainGaugeSensorAddress> getStrainGaugeSensorAddressProvider;

  private final Provider<GetBatteryLevel> getBatteryLevelProvider;

  private final Provider<GetFirmwareVersion> getFirmwareVersionProvider;

  private final Provider<GetStrainGaugeSensorName> getStrainGaugeSensorNameProvider;

  public PresenterModule_ProvideSensorsPresenterFactory(
      PresenterModule module,
      Provider<GetStrainGaugeSensorAddress> getStrainGaugeSensorAddressProvider,
      Provider<GetBatteryLevel> getBatteryLevelProvider,
      Provider<GetFirmwareVersion> getFirmwareVersionProvider,
      Provider<GetStrainGaugeSensorName> getStrainGaugeSensorNameProvider) {
    // Only stores references; nothing is resolved until get(), and null arguments are not checked
    // here.
    this.module = module;
    this.getStrainGaugeSensorAddressProvider = getStrainGaugeSensorAddressProvider;
    this.getBatteryLevelProvider = getBatteryLevelProvider;
    this.getFirmwareVersionProvider = getFirmwareVersionProvider;
    this.getStrainGaugeSensorNameProvider = getStrainGaugeSensorNameProvider;
  }

  @Override
  public SensorManagementPresenter get() {
    // Resolves address, battery, firmware and name providers left to right, so a failure in an
    // earlier provider stops the later ones from running. The four parameter types differ, so
    // passing them in the wrong order would fail to compile rather than mix values silently. A
    // null from the module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideSensorManagementPresenter(
            getStrainGaugeSensorAddressProvider.get(),
            getBatteryLevelProvider.get(),
            getFirmwareVersionProvider.get(),
            getStrainGaugeSensorNameProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static factory mirroring the constructor's parameter order.
   */
  public static PresenterModule_ProvideSensorsPresenterFactory create(
      PresenterModule module,
      Provider<GetStrainGaugeSensorAddress> getStrainGaugeSensorAddressProvider,
      Provider<GetBatteryLevel> getBatteryLevelProvider,
      Provider<GetFirmwareVersion> getFirmwareVersionProvider,
      Provider<GetStrainGaugeSensorName> getStrainGaugeSensorNameProvider) {
    return new PresenterModule_ProvideSensorsPresenterFactory(
        module,
        getStrainGaugeSensorAddressProvider,
        getBatteryLevelProvider,
        getFirmwareVersionProvider,
        getStrainGaugeSensorNameProvider);
  }

  /**
   * Direct path taking four resolved objects. It calls provideSensorManagementPresenter with the
   * same null check and consults no provider.
   */
  public static SensorManagementPresenter proxyProvideSensorsPresenter(
      PresenterModule instance,
      GetStrainGaugeSensorAddress getStrainGaugeSensorAddress,
      GetBatteryLevel getBatteryLevel,
      GetFirmwareVersion getFirmwareVersion,
      GetStrainGaugeSensorName getStrainGaugeSensorName) {
    return Preconditions.checkNotNull(
        instance.provideSensorManagementPresenter(
            getStrainGaugeSensorAddress,
            getBatteryLevel,
            getFirmwareVersion,
            getStrainGaugeSensorName),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
