/*
 * Supplies HeartRatePresenter objects to Dagger from providers for heart rate, heart-rate zone and
 * HRV; all three are resolved lazily in get.
 */
package com.fenbelio.dashboard.presenter;

import com.fenbelio.dashboard.domain.logic.interfaces.GetHRV;
import com.fenbelio.dashboard.domain.logic.interfaces.GetHeartRate;
import com.fenbelio.dashboard.domain.logic.interfaces.GetHeartRateZone;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeartRatePresenter_Factory implements Factory<HeartRatePresenter> {
  private final Provider<GetHeartRate> getHeartRateProvider;

  private final Provider<GetHeartRateZone> getHeartRateZoneProvider;

  private final Provider<GetHRV> getHRVProvider;

  public HeartRatePresenter_Factory(
      Provider<GetHeartRate> getHeartRateProvider,
      Provider<GetHeartRateZone> getHeartRateZoneProvider,
      Provider<GetHRV> getHRVProvider) {
    this.getHeartRateProvider = getHeartRateProvider;
    this.getHeartRateZoneProvider = getHeartRateZoneProvider;
    this.getHRVProvider = getHRVProvider;
  }

  /**
   * Calls the three providers in constructor order (heart rate, zone, then HRV) and returns a new
   * presenter each time. If any provider throws, no presenter is built.
   */
  @Override
  public HeartRatePresenter get() {
    return new HeartRatePresenter(
        getHeartRateProvider.get(), getHeartRateZoneProvider.get(), getHRVProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter order; it resolves nothing.
   */
  public static HeartRatePresenter_Factory create(
      Provider<GetHeartRate> getHeartRateProvider,
      Provider<GetHeartRateZone> getHeartRateZoneProvider,
      Provider<GetHRV> getHRVProvider) {
    return new HeartRatePresenter_Factory(
        getHeartRateProvider, getHeartRateZoneProvider, getHRVProvider);
  }
}
