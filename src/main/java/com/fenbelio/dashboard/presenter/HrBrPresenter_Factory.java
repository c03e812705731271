/*
 * Supplies HrBrPresenter objects to Dagger from three providers. They match
 * HRFlowPresenter_Factory's, except that a breath-rate source takes the place of the flow source.
 * The same settings-domain window-size type is passed through, and all three providers are
 * resolved only in get.
 */
package com.fenbelio.dashboard.presenter;

import com.fenbelio.dashboard.domain.logic.interfaces.GetBreathRate;
import com.fenbelio.dashboard.domain.logic.interfaces.GetStrainGaugeReading;
import com.fenbelio.settings.domain.logic.interfaces.GetHRFlowWindowSize;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HrBrPresenter_Factory implements Factory<HrBrPresenter> {
  private final Provider<GetStrainGaugeReading> getStrainGaugeReadingProvider;

  private final Provider<GetBreathRate> getBreathRateProvider;

  private final Provider<GetHRFlowWindowSize> getHRFlowWindowSizeProvider;

  public HrBrPresenter_Factory(
      Provider<GetStrainGaugeReading> getStrainGaugeReadingProvider,
      Provider<GetBreathRate> getBreathRateProvider,
      Provider<GetHRFlowWindowSize> getHRFlowWindowSizeProvider) {
    this.getStrainGaugeReadingProvider = getStrainGaugeReadingProvider;
    this.getBreathRateProvider = getBreathRateProvider;
    this.getHRFlowWindowSizeProvider = getHRFlowWindowSizeProvider;
  }

  /**
   * Resolves strain gauge, breath rate and window size in that order, then builds a new presenter
   * on each call.
   */
  @Override
  public HrBrPresenter get() {
    return new HrBrPresenter(
        getStrainGaugeReadingProvider.get(),
        getBreathRateProvider.get(),
        getHRFlowWindowSizeProvider.get());
  }

  /**
   * Equivalent to the constructor; it only stores the providers.
   */
  public static HrBrPresenter_Factory create(
      Provider<GetStrainGaugeReading> getStrainGaugeReadingProvider,
      Provider<GetBreathRate> getBreathRateProvider,
      Provider<GetHRFlowWindowSize> getHRFlowWindowSizeProvider) {
    return new HrBrPresenter_Factory(
        getStrainGaugeReadingProvider, getBreathRateProvider, getHRFlowWindowSizeProvider);
  }
}
