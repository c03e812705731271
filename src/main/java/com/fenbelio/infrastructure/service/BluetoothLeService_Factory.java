/*
 * Builds a wired BluetoothLeService for Dagger. The ten providers are captured once when the
 * factory is made. Each get() then creates a new service with its no-argument constructor and
 * fills its eleven fields through the static setters of BluetoothLeService_MembersInjector. The
 * factory keeps no instance of its own, so every get() returns a new service and calls every
 * provider again; whether those calls return shared objects depends on how each provider is bound.
 */
package com.fenbelio.infrastructure.service;

import android.bluetooth.BluetoothManager;
import android.content.Context;

import com.fenbelio.dashboard.domain.logic.implementation.Clock;
import com.fenbelio.dashboard.domain.logic.interfaces.GetHeartRate;
import com.fenbelio.dashboard.domain.logic.interfaces.GetStrainGaugeReading;
import com.fenbelio.infrastructure.executor.interfaces.Delayed;
import com.fenbelio.settings.domain.logic.interfaces.GetBatteryLevel;
import com.fenbelio.settings.domain.logic.interfaces.GetFirmwareVersion;
import com.fenbelio.settings.domain.logic.interfaces.GetHRMAddress;
import com.fenbelio.settings.domain.logic.interfaces.GetStrainGaugeSensorAddress;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BluetoothLeService_Factory implements Factory<BluetoothLeService> {
  private final Provider<Context> contextProvider;

  private final Provider<GetStrainGaugeSensorAddress> getStrainGaugeSensorAddressProvider;

  private final Provider<GetHRMAddress> getHRMAddressProvider;

  private final Provider<GetBatteryLevel> getBatteryLevelProvider;

  private final Provider<GetFirmwareVersion> getFirmwareVersionProvider;

  /**
   * One provider serves both the delayed1 and delayed2 fields, and it is queried once for each of
   * them.
   */
  private final Provider<Delayed> delayed1AndDelayed2Provider;

  private final Provider<Clock> clockProvider;

  private final Provider<GetStrainGaugeReading> getStrainGaugeReadingProvider;

  private final Provider<GetHeartRate> getHeartRateProvider;

  private final Provider<BluetoothManager> bluetoothManagerProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory has no side effects.
   */
  public BluetoothLeService_Factory(
      Provider<Context> contextProvider,
      Provider<GetStrainGaugeSensorAddress> getStrainGaugeSensorAddressProvider,
      Provider<GetHRMAddress> getHRMAddressProvider,
      Provider<GetBatteryLevel> getBatteryLevelProvider,
      Provider<GetFirmwareVersion> getFirmwareVersionProvider,
      Provider<Delayed> delayed1AndDelayed2Provider,
      Provider<Clock> clockProvider,
      Provider<GetStrainGaugeReading> getStrainGaugeReadingProvider,
      Provider<GetHeartRate> getHeartRateProvider,
      Provider<BluetoothManager> bluetoothManagerProvider) {  
    this.contextProvider = contextProvider;
    this.getStrainGaugeSensorAddressProvider = getStrainGaugeSensorAddressProvider;
    this.getHRMAddressProvider = getHRMAddressProvider;
    this.getBatteryLevelProvider = getBatteryLevelProvider;
    this.getFirmwareVersionProvider = getFirmwareVersionProvider;
    this.delayed1AndDelayed2Provider = delayed1AndDelayed2Provider;
    this.clockProvider = clockProvider;
    this.getStrainGaugeReadingProvider = getStrainGaugeReadingProvider;
    this.getHeartRateProvider = getHeartRateProvider;
    this.bluetoothManagerProvider = bluetoothManagerProvider;
  }

  @Override
  public BluetoothLeService get() {  
    // The fields are assigned by the setters below only after construction, so
    // BluetoothLeService's constructor cannot see any of these dependencies.
    BluetoothLeService instance = new BluetoothLeService();
    BluetoothLeService_MembersInjector.injectContext(instance, contextProvider.get());
    BluetoothLeService_MembersInjector.injectGetStrainGaugeSensorAddress(
        instance, getStrainGaugeSensorAddressProvider.get());
    BluetoothLeService_MembersInjector.injectGetHRMAddress(instance, getHRMAddressProvider.get());
    BluetoothLeService_MembersInjector.injectGetBatteryLevel(instance, getBatteryLevelProvider.get());
    BluetoothLeService_MembersInjector.injectGetFirmwareVersion(
        instance, getFirmwareVersionProvider.get());
    // This get() and the next one are separate calls on the same provider. delayed1 and delayed2
    // are the same object only if that provider returns a shared instance; otherwise the service
    // gets two independent Delayed objects.
    BluetoothLeService_MembersInjector.injectDelayed1(instance, delayed1AndDelayed2Provider.get());
    BluetoothLeService_MembersInjector.injectDelayed2(instance, delayed1AndDelayed2Provider.get());
    BluetoothLeService_MembersInjector.injectClock(instance, clockProvider.get());
    BluetoothLeService_MembersInjector.injectGetStrainGaugeReading(
        instance, getStrainGaugeReadingProvider.get());
    BluetoothLeService_MembersInjector.injectGetHeartRate(instance, getHeartRateProvider.get());
    BluetoothLeService_MembersInjector.injectBluetoothManager(
        instance, bluetoothManagerProvider.get());
    // The setters run in the listed order, so if any provider throws, the exception leaves get()
    // before this return and the partly filled instance is dropped.
    return instance;
  }

  /**
   * Static entry point equal to calling the constructor. It keeps the same parameter order, so the
   * one Delayed provider again feeds both delayed fields.
   */
  public static BluetoothLeService_Factory create(
      Provider<Context> contextProvider,
      Provider<GetStrainGaugeSensorAddress> getStrainGaugeSensorAddressProvider,
      Provider<GetHRMAddress> getHRMAddressProvider,
      Provider<GetBatteryLevel> getBatteryLevelProvider,
      Provider<GetFirmwareVersion> getFirmwareVersionProvider,
      Provider<Delayed> delayed1AndDelayed2Provider,
      Provider<Clock> clockProvider,
      Provider<GetStrainGaugeReading> getStrainGaugeReadingProvider,
      Provider<GetHeartRate> getHeartRateProvider,
      Provider<BluetoothManager> bluetoothManagerProvider) {  
    return new BluetoothLeService_Factory(
      contextProvider, 
      getStrainGaugeSensorAddressProvider, 
      getHRMAddressProvider, 
      getBatteryLevelProvider, 
      getFirmwareVersionProvider, 
      delayed1AndDelayed2Provider, 
      clockProvider, 
      getStrainGaugeReadingProvider, 
      getHeartRateProvider, 
      bluetoothManagerProvider);
  }

  /**
   * Returns a service with none of its fields injected. Running BluetoothLeService_MembersInjector
   * on it, if the dependencies are needed, is left to the caller.
   */
  public static BluetoothLeService newBluetoothLeService() {  
    return new BluetoothLeService();
  }
}
