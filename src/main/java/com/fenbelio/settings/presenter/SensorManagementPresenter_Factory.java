/*
 * Dagger Factory that builds a SensorManagementPresenter from four collaborators: the strain gauge
 * sensor address, battery level, firmware version and strain gauge sensor name lookups. Each is
 * held as a Provider and resolved only when get runs, so the scoping of those bindings, not this
 * class, decides whether presenters share instances. The static create method simply forwards to
 * the constructor.
 */
package com.fenbelio.settings.presenter;

import com.fenbelio.settings.domain.logic.interfaces.GetBatteryLevel;
import com.fenbelio.settings.domain.logic.interfaces.GetFirmwareVersion;
import com.fenbelio.settings.domain.logic.interfaces.GetStrainGaugeSensorAddress;
import com.fenbelio.settings.domain.logic.interfaces.GetStrainGaugeSensorName;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SensorManagementPresenter_Factory implements Factory<SensorManagementPresenter> {
  private final Provider<GetStrainGaugeSensorAddress> getStrainGaugeSensorAddressProvider;

  private final Provider<GetBatteryLevel> getBatteryLevelProvider;

  private final Provider<GetFirmwareVersion> getFirmwareVersionProvider;

  private final Provider<GetStrainGaugeSensorName> getStrainGaugeSensorNameProvider;

  /**
   * The parameter order here is the order get passes values to the presenter constructor, so the
   * two lists must stay aligned.
   */
  public SensorManagementPresenter_Factory(
      Provider<GetStrainGaugeSensorAddress> getStrainGaugeSensorAddressProvider,
      Provider<GetBatteryLevel> getBatteryLevelProvider,
      Provider<GetFirmwareVersion> getFirmwareVersionProvider,
      Provider<GetStrainGaugeSensorName> getStrainGaugeSensorNameProvider) {
    this.getStrainGaugeSensorAddressProvider = getStrainGaugeSensorAddressProvider;
    this.getBatteryLevelProvider = getBatteryLevelProvider;
    this.getFirmwareVersionProvider = getFirmwareVersionProvider;
    this.getStrainGaugeSensorNameProvider = getStrainGaugeSensorNameProvider;
  }

  @Override
  public SensorManagementPresenter get() {
    // Calls every provider once per get, in declaration order, and returns a fresh presenter each
    // time.
    return new SensorManagementPresenter(
        getStrainGaugeSensorAddressProvider.get(),
        getBatteryLevelProvider.get(),
        getFirmwareVersionProvider.get(),
        getStrainGaugeSensorNameProvider.get());
  }

  public static SensorManagementPresenter_Factory create(
      Provider<GetStrainGaugeSensorAddress> getStrainGaugeSensorAddressProvider,
      Provider<GetBatteryLevel> getBatteryLevelProvider,
      Provider<GetFirmwareVersion> getFirmwareVersionProvider,
      Provider<GetStrainGaugeSensorName> getStrainGaugeSensorNameProvider) {
    return new SensorManagementPresenter_Factory(
        getStrainGaugeSensorAddressProvider,
        getBatteryLevelProvider,
        getFirmwareVersionProvider,
        getStrainGaugeSensorNameProvider);
  }
}
