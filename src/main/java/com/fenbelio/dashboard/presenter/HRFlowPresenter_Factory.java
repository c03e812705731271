/*
 * Supplies HRFlowPresenter objects to Dagger from three providers. Two are strain-gauge reading
 * and flow sources from the dashboard domain, and one is a window-size setting from the settings
 * domain. The constructor and create only store the providers; they are resolved inside get.
 */
package com.fenbelio.dashboard.presenter;

import com.fenbelio.dashboard.domain.logic.interfaces.GetFlow;
import com.fenbelio.dashboard.domain.logic.interfaces.GetStrainGaugeReading;
import com.fenbelio.settings.domain.logic.interfaces.GetHRFlowWindowSize;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HRFlowPresenter_Factory implements Factory<HRFlowPresenter> {
  private final Provider<GetStrainGaugeReading> getStrainGaugeReadingProvider;

  private final Provider<GetFlow> getFlowProvider;

  private final Provider<GetHRFlowWindowSize> getHRFlowWindowSizeProvider;

  public HRFlowPresenter_Factory(
      Provider<GetStrainGaugeReading> getStrainGaugeReadingProvider,
      Provider<GetFlow> getFlowProvider,
      Provider<GetHRFlowWindowSize> getHRFlowWindowSizeProvider) {
    this.getStrainGaugeReadingProvider = getStrainGaugeReadingProvider;
    this.getFlowProvider = getFlowProvider;
    this.getHRFlowWindowSizeProvider = getHRFlowWindowSizeProvider;
  }

  /**
   * Resolves strain gauge, flow and window size in that order, then builds a new presenter. The
   * window-size dependency is therefore obtained when a presenter is created, not when the factory
   * is.
   */
  @Override
  public HRFlowPresenter get() {
    return new HRFlowPresenter(
        getStrainGaugeReadingProvider.get(),
        getFlowProvider.get(),
        getHRFlowWindowSizeProvider.get());
  }

  /**
   * Static form of the constructor; it only stores the providers.
   */
  public static HRFlowPresenter_Factory create(
      Provider<GetStrainGaugeReading> getStrainGaugeReadingProvider,
      Provider<GetFlow> getFlowProvider,
      Provider<GetHRFlowWindowSize> getHRFlowWindowSizeProvider) {
    return new HRFlowPresenter_Factory(
        getStrainGaugeReadingProvider, getFlowProvider, getHRFlowWindowSizeProvider);
  }
}
