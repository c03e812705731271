/*
 * Fills the dependency fields of an existing BluetoothLeService for Dagger. An instance holds ten
 * providers, and injectMembers pulls one value from each and assigns it. The Delayed provider is
 * pulled twice, giving eleven assignments. The static inject methods write the service's fields
 * directly, so BluetoothLeService must keep those fields visible within this package.
 * BluetoothLeService_Factory calls the same static methods after constructing a service itself.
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

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BluetoothLeService_MembersInjector implements MembersInjector<BluetoothLeService> {
  private final Provider<Context> contextProvider;

  private final Provider<GetStrainGaugeSensorAddress> getStrainGaugeSensorAddressProvider;

  private final Provider<GetHRMAddress> getHRMAddressProvider;

  private final Provider<GetBatteryLevel> getBatteryLevelProvider;

  private final Provider<GetFirmwareVersion> getFirmwareVersionProvider;

  /**
   * Shared source for both the delayed1 and delayed2 fields; each injection asks it separately.
   */
  private final Provider<Delayed> delayed1AndDelayed2Provider;

  private final Provider<Clock> clockProvider;

  private final Provider<GetStrainGaugeReading> getStrainGaugeReadingProvider;

  private final Provider<GetHeartRate> getHeartRateProvider;

  private final Provider<BluetoothManager> bluetoothManagerProvider;

  /**
   * Only stores the providers; nothing is requested from them until injectMembers runs.
   */
  public BluetoothLeService_MembersInjector(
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

  /**
   * Returns the injector typed as the Dagger MembersInjector interface, so callers depend only on
   * injectMembers and not on this class.
   */
  public static MembersInjector<BluetoothLeService> create(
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
    return new BluetoothLeService_MembersInjector(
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

  @Override
  public void injectMembers(BluetoothLeService instance) {  
    injectContext(instance, contextProvider.get());
    injectGetStrainGaugeSensorAddress(instance, getStrainGaugeSensorAddressProvider.get());
    injectGetHRMAddress(instance, getHRMAddressProvider.get());
    injectGetBatteryLevel(instance, getBatteryLevelProvider.get());
    injectGetFirmwareVersion(instance, getFirmwareVersionProvider.get());
    // delayed1 and delayed2 come from two get() calls on one provider. They hold the same object
    // only when that provider returns a shared instance.
    injectDelayed1(instance, delayed1AndDelayed2Provider.get());
    injectDelayed2(instance, delayed1AndDelayed2Provider.get());
    injectClock(instance, clockProvider.get());
    injectGetStrainGaugeReading(instance, getStrainGaugeReadingProvider.get());
    injectGetHeartRate(instance, getHeartRateProvider.get());
    injectBluetoothManager(instance, bluetoothManagerProvider.get());
  }

  /**
   * Like each static inject method here, this is a plain field assignment with no null check, so
   * passing null clears the field. These methods are also called from BluetoothLeService_Factory,
   * which bypasses the provider fields of this class.
   */
  public static void injectContext(BluetoothLeService instance, Context context) {  
    instance.context = context;
  }

  public static void injectGetStrainGaugeSensorAddress(
      BluetoothLeService instance, GetStrainGaugeSensorAddress getStrainGaugeSensorAddress) {  
    instance.getStrainGaugeSensorAddress = getStrainGaugeSensorAddress;
  }

  public static void injectGetHRMAddress(
      BluetoothLeService instance, GetHRMAddress getHRMAddress) {  
    instance.getHRMAddress = getHRMAddress;
  }

  public static void injectGetBatteryLevel(
      BluetoothLeService instance, GetBatteryLevel getBatteryLevel) {  
    instance.getBatteryLevel = getBatteryLevel;
  }

  public static void injectGetFirmwareVersion(
      BluetoothLeService instance, GetFirmwareVersion getFirmwareVersion) {  
    instance.getFirmwareVersion = getFirmwareVersion;
  }

  /**
   * delayed1 and delayed2 take the same parameter type. The method name alone decides which field
   * receives the value, so swapping the two calls would swap the fields.
   */
  public static void injectDelayed1(BluetoothLeService instance, Delayed delayed) {  
    instance.delayed1 = delayed;
  }

  public static void injectDelayed2(BluetoothLeService instance, Delayed delayed) {  
    instance.delayed2 = delayed;
  }

  public static void injectClock(BluetoothLeService instance, Clock clock) {  
    instance.clock = clock;
  }

  public static void injectGetStrainGaugeReading(
      BluetoothLeService instance, GetStrainGaugeReading getStrainGaugeReading) {  
    instance.getStrainGaugeReading = getStrainGaugeReading;
  }

  public static void injectGetHeartRate(
      BluetoothLeService instance, GetHeartRate getHeartRate) {  
    instance.getHeartRate = getHeartRate;
  }

  public static void injectBluetoothManager(
      BluetoothLeService instance, BluetoothManager bluetoothManager) {  
    instance.bluetoothManager = bluetoothManager;
  }
}
