/*
 * Supplies FlowPresenter objects to Dagger from six providers, one for each presenter constructor
 * argument. Building the factory, through the constructor or through create, only stores the
 * providers. Each get call resolves all six and builds a new presenter. Several of these provider
 * types also appear in other factories in this package. This factory still holds its own Provider
 * fields for them.
 */
package com.fenbelio.dashboard.presenter;

import com.fenbelio.dashboard.domain.logic.interfaces.GetBreathRate;
import com.fenbelio.dashboard.domain.logic.interfaces.GetBreathingPatterns;
import com.fenbelio.dashboard.domain.logic.interfaces.GetFlow;
import com.fenbelio.dashboard.domain.logic.interfaces.GetHRV;
import com.fenbelio.dashboard.domain.logic.interfaces.GetHeartRateZone;
import com.fenbelio.dashboard.domain.logic.interfaces.GetStrainGaugeReading;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlowPresenter_Factory implements Factory<FlowPresenter> {
  private final Provider<GetStrainGaugeReading> getStrainGaugeReadingProvider;

  private final Provider<GetFlow> getFlowProvider;

  private final Provider<GetBreathRate> getBreathRateProvider;

  private final Provider<GetBreathingPatterns> getBreathingPatternsProvider;

  private final Provider<GetHeartRateZone> getHeartRateZoneProvider;

  /**
   * Last of the six providers; its value fills the final FlowPresenter constructor parameter.
   */
  private final Provider<GetHRV> getHRVProvider;

  public FlowPresenter_Factory(
      Provider<GetStrainGaugeReading> getStrainGaugeReadingProvider,
      Provider<GetFlow> getFlowProvider,
      Provider<GetBreathRate> getBreathRateProvider,
      Provider<GetBreathingPatterns> getBreathingPatternsProvider,
      Provider<GetHeartRateZone> getHeartRateZoneProvider,
      Provider<GetHRV> getHRVProvider) {
    this.getStrainGaugeReadingProvider = getStrainGaugeReadingProvider;
    this.getFlowProvider = getFlowProvider;
    this.getBreathRateProvider = getBreathRateProvider;
    this.getBreathingPatternsProvider = getBreathingPatternsProvider;
    this.getHeartRateZoneProvider = getHeartRateZoneProvider;
    this.getHRVProvider = getHRVProvider;
  }

  /**
   * Resolves the providers left to right in constructor order: strain gauge, flow, breath rate,
   * breathing patterns, heart-rate zone, then HRV. An exception from any of them propagates out of
   * get before the presenter is constructed.
   */
  @Override
  public FlowPresenter get() {
    return new FlowPresenter(
        getStrainGaugeReadingProvider.get(),
        getFlowProvider.get(),
        getBreathRateProvider.get(),
        getBreathingPatternsProvider.get(),
        getHeartRateZoneProvider.get(),
        getHRVProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order and resolving
   * none of them.
   */
  public static FlowPresenter_Factory create(
      Provider<GetStrainGaugeReading> getStrainGaugeReadingProvider,
      Provider<GetFlow> getFlowProvider,
      Provider<GetBreathRate> getBreathRateProvider,
      Provider<GetBreathingPatterns> getBreathingPatternsProvider,
      Provider<GetHeartRateZone> getHeartRateZoneProvider,
      Provider<GetHRV> getHRVProvider) {
    return new FlowPresenter_Factory(
        getStrainGaugeReadingProvider,
        getFlowProvider,
        getBreathRateProvider,
        getBreathingPatternsProvider,
        getHeartRateZoneProvider,
        getHRVProvider);
  }
}
