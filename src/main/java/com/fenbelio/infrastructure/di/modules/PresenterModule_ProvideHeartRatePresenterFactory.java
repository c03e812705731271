/*
 * Creates HeartRatePresenter objects through PresenterModule.provideHeartRatePresenter, feeding it
 * GetHeartRate, GetHeartRateZone and GetHRV values. Each get call pulls one value from each stored
 * Provider, calls the module method, and raises NullPointerException with the message below if the
 * result is null. proxyProvideHeartRatePresenter performs the same call and check with instances
 * passed in directly.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.dashboard.domain.logic.interfaces.GetHRV;
import com.fenbelio.dashboard.domain.logic.interfaces.GetHeartRate;
import com.fenbelio.dashboard.domain.logic.interfaces.GetHeartRateZone;
import com.fenbelio.dashboard.presenter.HeartRatePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideHeartRatePresenterFactory implements Factory<HeartRatePresenter> {
  private final PresenterModule module;

  private final Provider<GetHeartRate> getHeartRateProvider;

  private final Provider<GetHeartRateZone> getHeartRateZoneProvider;

  private final Provider<GetHRV> getHRVProvider;

  /**
   * The constructor stores its arguments without checking them. A null module or Provider shows up
   * only as a NullPointerException on the first get call, not here.
   */
  public PresenterModule_ProvideHeartRatePresenterFactory(
      PresenterModule module,
      Provider<GetHeartRate> getHeartRateProvider,
      Provider<GetHeartRateZone> getHeartRateZoneProvider,
      Provider<GetHRV> getHRVProvider) {
    this.module = module;
    this.getHeartRateProvider = getHeartRateProvider;
    this.getHeartRateZoneProvider = getHeartRateZoneProvider;
    this.getHRVProvider = getHRVProvider;
  }

  @Override
  public HeartRatePresenter get() {
    // Lookups run heart rate, then zone, then HRV. A failure in one stops the rest, and no
    // presenter is built on that call.
    return Preconditions.checkNotNull(
            module.provideHeartRatePresenter(
                getHeartRateProvider.get(), getHeartRateZoneProvider.get(), getHRVProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_ProvideHeartRatePresenterFactory create(
      PresenterModule module,
      Provider<GetHeartRate> getHeartRateProvider,
      Provider<GetHeartRateZone> getHeartRateZoneProvider,
      Provider<GetHRV> getHRVProvider) {
    return new PresenterModule_ProvideHeartRatePresenterFactory(
        module, getHeartRateProvider, getHeartRateZoneProvider, getHRVProvider);
  }

  public static HeartRatePresenter proxyProvideHeartRatePresenter(
      PresenterModule instance,
      GetHeartRate getHeartRate,
      GetHeartRateZone getHeartRateZone,
      GetHRV getHRV) {
    return Preconditions.checkNotNull(
            instance.provideHeartRatePresenter(getHeartRate, getHeartRateZone, getHRV),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
