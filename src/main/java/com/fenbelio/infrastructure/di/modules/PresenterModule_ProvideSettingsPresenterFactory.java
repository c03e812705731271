/*
 * Assembles a SettingsPresenter from fourteen dependencies: heart-rate monitor address,
 * strain-gauge address and name, battery level, firmware version, demo mode, pace and distance
 * units, theme, max heart rate, vital capacity, flow factor, HR flow window size and permission
 * check. On each get() the providers are resolved and passed positionally to
 * PresenterModule.provideSettingsPresenter. The static proxy method accepts already-resolved
 * objects and calls the same module method. Both paths turn a null result into a
 * NullPointerException.
 */
package com.fenbelio.infrastructure.di.modules;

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
import com.fenbelio.settings.presenter.SettingsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideSettingsPresenterFactory
    implements Factory<SettingsPresenter> {
  /**
   * The module instance that actually builds the presenter. A null here surfaces only when get()
   * runs.
   */
  private final PresenterModule module;

  /**
   * Fourteen provider fields start here. Their order matches the constructor parameters, the
   * create parameters and the module method's arguments, so adding a dependency means inserting it
   * at the same position in all four places.
   */
  private final Provider<GetHRMAddress> getHRMAddressProvider;

  private final Provider<GetStrainGaugeSensorAddress> getStrainGaugeSensorAddressProvider;

  private final Provider<GetStrainGaugeSensorName> getStrainGaugeSensorNameProvider;

  private final Provider<GetBatteryLevel> getBatteryLevelProvider;

  private final Provider<GetFirmwareVersion> getFirmwareVersionProvider;

  private final Provider<GetDemoMode> getDemoModeProvider;

  private final Provider<GetPaceUnit> getPaceUnitProvider;

  private final Provider<GetDistanceUnit> getDistanceUnitProvider;

  private final Provider<GetTheme> getThemeProvider;

  private final Provider<GetMaxHR> getMaxHRProvider;

  private final Provider<GetVitalCapacity> getVitalCapacityProvider;

  private final Provider<GetFlowFactor> getFlowFactorProvider;

  private final Provider<GetHRFlowWindowSize> getHRFlowWindowSizeProvider;

  private final Provider<CheckPermission> checkPermissionProvider;

  /**
   * Stores each provider without calling it, so constructing this factory triggers no lookups and
   * makes no null checks.
   */
  public PresenterModule_ProvideSettingsPresenterFactory(
      PresenterModule module,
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
    this.module = module;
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
    // Evaluates all fourteen provider calls left to right before the module method runs. If any
    // one throws, the later providers are not asked and no presenter is built. Every parameter
    // type is distinct, so a swapped argument fails to compile instead of passing the wrong
    // object. The providers are asked anew on each call, so each get() can return a new presenter.
    // A null from provideSettingsPresenter raises NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideSettingsPresenter(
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
            checkPermissionProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static factory taking exactly the constructor's arguments in the same order and forwarding
   * them unchanged.
   */
  public static PresenterModule_ProvideSettingsPresenterFactory create(
      PresenterModule module,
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
    // Argument order here must track the constructor signature; the types enforce it at compile
    // time.
    return new PresenterModule_ProvideSettingsPresenterFactory(
        module,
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

  /**
   * Direct path for callers that already hold all fourteen dependencies. No provider is touched,
   * the module method receives them in the listed order, and a null presenter is rejected with the
   * same message.
   */
  public static SettingsPresenter proxyProvideSettingsPresenter(
      PresenterModule instance,
      GetHRMAddress getHRMAddress,
      GetStrainGaugeSensorAddress getStrainGaugeSensorAddress,
      GetStrainGaugeSensorName getStrainGaugeSensorName,
      GetBatteryLevel getBatteryLevel,
      GetFirmwareVersion getFirmwareVersion,
      GetDemoMode getDemoMode,
      GetPaceUnit getPaceUnit,
      GetDistanceUnit getDistanceUnit,
      GetTheme getTheme,
      GetMaxHR getMaxHR,
      GetVitalCapacity getVitalCapacity,
      GetFlowFactor getFlowFactor,
      GetHRFlowWindowSize getHRFlowWindowSize,
      CheckPermission checkPermission) {
    return Preconditions.checkNotNull(
        instance.provideSettingsPresenter(
            getHRMAddress,
            getStrainGaugeSensorAddress,
            getStrainGaugeSensorName,
            getBatteryLevel,
            getFirmwareVersion,
            getDemoMode,
            getPaceUnit,
            getDistanceUnit,
            getTheme,
            getMaxHR,
            getVitalCapacity,
            getFlowFactor,
            getHRFlowWindowSize,
            checkPermission),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
