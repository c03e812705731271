/*
 * Dagger Factory that wires a SettingsPresenter from fourteen collaborators: lookups for the heart
 * rate monitor address, strain gauge sensor address and name, battery level, firmware version,
 * demo mode, pace and distance units, theme, maximum heart rate, vital capacity, flow factor and
 * heart rate flow window size, plus a permission checker. The factory keeps one Provider per
 * collaborator and resolves them only inside get, so each call yields a new presenter. Whether
 * collaborators are shared depends on how their bindings are scoped. The constructor, get and
 * create all list the dependencies in one order, which must match the SettingsPresenter
 * constructor.
 */
package com.fenbelio.settings.presenter;

import com.fenbelio.settings.domain.logic.interfaces.CheckPermission;
import com.fenbelio.settings.domain.logic.interfaces.GetBatteryLevel;
import com.fenbelio.settings.domain.logic.interfaces.GetDemoMode;
import com.fenbelio.settings.domain.logic.interfaces.GetDistanceUnit;
import com.fenbelio.settings.domain.logic.interfaces.GetFirmwareVersion;
import com.fenbelio.settings.domain.logic.interfaces.GetFlowFactor;
import com.fenbelio.settings.domain.logic.interfaces.GetHRFlowWindowSize;
import com.fenbelio.settings.domain.logic.interfaces.GetHRMAddress;
import com.fenbelio.settings.domain.logic.interfaces.GetMaxHR;
import com.fenbelio.settings.domain.logic.interfaces.GetPaceUnit;
import com.fenbelio.settings.domain.logic.interfaces.GetStrainGaugeSensorAddress;
import com.fenbelio.settings.domain.logic.interfaces.GetStrainGaugeSensorName;
import com.fenbelio.settings.domain.logic.interfaces.GetTheme;
import com.fenbelio.settings.domain.logic.interfaces.GetVitalCapacity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {
  /**
   * Every provider field is final and set once in the constructor; none is read until get.
   */
  private final Provider<GetHRMAddress> getHRMAddressProvider;

  private final Provider<GetStrainGaugeSensorAddress> getStrainGaugeSensorAddressProvider;

  private final Provider<GetStrainGaugeSensorName> getStrainGaugeSensorNameProvider;

  /**
   * The battery level and firmware version interfaces take an integer position or id, so each
   * instance keys its values by an integer rather than holding one value.
   */
  private final Provider<GetBatteryLevel> getBatteryLevelProvider;

  private final Provider<GetFirmwareVersion> getFirmwareVersionProvider;

  /**
   * Each interface from here to the flow window size exposes execute to read a single value and
   * save to store a new one.
   */
  private final Provider<GetDemoMode> getDemoModeProvider;

  private final Provider<GetPaceUnit> getPaceUnitProvider;

  private final Provider<GetDistanceUnit> getDistanceUnitProvider;

  private final Provider<GetTheme> getThemeProvider;

  private final Provider<GetMaxHR> getMaxHRProvider;

  private final Provider<GetVitalCapacity> getVitalCapacityProvider;

  private final Provider<GetFlowFactor> getFlowFactorProvider;

  private final Provider<GetHRFlowWindowSize> getHRFlowWindowSizeProvider;

  /**
   * CheckPermission differs from the rest: it only answers whether location and storage
   * permissions are granted and has no save method.
   */
  private final Provider<CheckPermission> checkPermissionProvider;

  /**
   * Every parameter has a distinct Provider type, so swapping two arguments fails to compile
   * rather than miswiring the presenter.
   */
  public SettingsPresenter_Factory(
      Provider<GetHRMAddress> getHRMAddressProvider,
      Provider<GetStrainGaugeSensorAddress> getStrainGaugeSensorAddressProvider,
      Provider<GetStrainGaugeSensorName> getStrainGaugeSensorNameProvider,
      Provider<GetBatteryLevel> getBatteryLevelProvider,
      Provider<GetFirmwareVersion> getFirmwareVersionProvider,
      Provider<GetDemoMode> getDemoModeProvider,
      Provider<GetPaceUnit> getPaceUnitProvider,
      Provider<GetDistanceUnit> getDistanceUnitProvider,
      Provider<GetTheme> getThemeProvider,
      Provider<GetMaxHR> getMaxHRProvider,
      Provider<GetVitalCapacity> getVitalCapacityProvider,
      Provider<GetFlowFactor> getFlowFactorProvider,
      Provider<GetHRFlowWindowSize> getHRFlowWindowSizeProvider,
      Provider<CheckPermission> checkPermissionProvider) {
    // These assignments only store references; no provider is invoked during construction, so
    // dependencies need not be resolvable yet.
    this.getHRMAddressProvider = getHRMAddressProvider;
    this.getStrainGaugeSensorAddressProvider = getStrainGaugeSensorAddressProvider;
    this.getStrainGaugeSensorNameProvider = getStrainGaugeSensorNameProvider;
    this.getBatteryLevelProvider = getBatteryLevelProvider;
    this.getFirmwareVersionProvider = getFirmwareVersionProvider;
    this.getDemoModeProvider = getDemoModeProvider;
    this.getPaceUnitProvider = getPaceUnitProvider;
    this.getDistanceUnitProvider = getDistanceUnitProvider;
    this.getThemeProvider = getThemeProvider;
    this.getMaxHRProvider = getMaxHRProvider;
    this.getVitalCapacityProvider = getVitalCapacityProvider;
    this.getFlowFactorProvider = getFlowFactorProvider;
    this.getHRFlowWindowSizeProvider = getHRFlowWindowSizeProvider;
    this.checkPermissionProvider = checkPermissionProvider;
  }

  @Override
  public SettingsPresenter get() {
    // Each get resolves all fourteen providers in declaration order; if any provider throws, the
    // exception propagates and no presenter is returned.
    return new SettingsPresenter(
        getHRMAddressProvider.get(),
        getStrainGaugeSensorAddressProvider.get(),
        getStrainGaugeSensorNameProvider.get(),
        getBatteryLevelProvider.get(),
        getFirmwareVersionProvider.get(),
        getDemoModeProvider.get(),
        getPaceUnitProvider.get(),
        getDistanceUnitProvider.get(),
        getThemeProvider.get(),
        getMaxHRProvider.get(),
        getVitalCapacityProvider.get(),
        getFlowFactorProvider.get(),
        getHRFlowWindowSizeProvider.get(),
        checkPermissionProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the same fourteen providers in the
   * same order.
   */
  public static SettingsPresenter_Factory create(
      Provider<GetHRMAddress> getHRMAddressProvider,
      Provider<GetStrainGaugeSensorAddress> getStrainGaugeSensorAddressProvider,
      Provider<GetStrainGaugeSensorName> getStrainGaugeSensorNameProvider,
      Provider<GetBatteryLevel> getBatteryLevelProvider,
      Provider<GetFirmwareVersion> getFirmwareVersionProvider,
      Provider<GetDemoMode> getDemoModeProvider,
      Provider<GetPaceUnit> getPaceUnitProvider,
      Provider<GetDistanceUnit> getDistanceUnitProvider,
      Provider<GetTheme> getThemeProvider,
      Provider<GetMaxHR> getMaxHRProvider,
      Provider<GetVitalCapacity> getVitalCapacityProvider,
      Provider<GetFlowFactor> getFlowFactorProvider,
      Provider<GetHRFlowWindowSize> getHRFlowWindowSizeProvider,
      Provider<CheckPermission> checkPermissionProvider) {
    return new SettingsPresenter_Factory(
        getHRMAddressProvider,
        getStrainGaugeSensorAddressProvider,
        getStrainGaugeSensorNameProvider,
        getBatteryLevelProvider,
        getFirmwareVersionProvider,
        getDemoModeProvider,
        getPaceUnitProvider,
        getDistanceUnitProvider,
        getThemeProvider,
        getMaxHRProvider,
        getVitalCapacityProvider,
        getFlowFactorProvider,
        getHRFlowWindowSizeProvider,
        checkPermissionProvider);
  }
}
