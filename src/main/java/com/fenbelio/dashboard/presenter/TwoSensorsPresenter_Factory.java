/*
 * Supplies TwoSensorsPresenter objects to Dagger from three providers. Two are strain-gauge
 * reading and breathing-pattern sources from the dashboard domain, and one is a strain-gauge
 * sensor name from the settings domain. Creating the factory only stores them; each get call
 * resolves all three and constructs a new presenter.
 */
package com.fenbelio.dashboard.presenter;

import com.fenbelio.dashboard.domain.logic.interfaces.GetBreathingPatterns;
import com.fenbelio.dashboard.domain.logic.interfaces.GetStrainGaugeReading;
import com.fenbelio.settings.domain.logic.interfaces.GetStrainGaugeSensorName;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TwoSensorsPresenter_Factory implements Factory<TwoSensorsPresenter> {
  private final Provider<GetStrainGaugeReading> getStrainGaugeReadingProvider;

  private final Provider<GetBreathingPatterns> getBreathingPatternsProvider;

  /**
   * Comes from the settings package, unlike the two dashboard-domain providers above it.
   */
  private final Provider<GetStrainGaugeSensorName> getStrainGaugeSensorNameProvider;

  public TwoSensorsPresenter_Factory(
      Provider<GetStrainGaugeReading> getStrainGaugeReadingProvider,
      Provider<GetBreathingPatterns> getBreathingPatternsProvider,
      Provider<GetStrainGaugeSensorName> getStrainGaugeSensorNameProvider) {
    this.getStrainGaugeReadingProvider = getStrainGaugeReadingProvider;
    this.getBreathingPatternsProvider = getBreathingPatternsProvider;
    this.getStrainGaugeSensorNameProvider = getStrainGaugeSensorNameProvider;
  }

  /**
   * Resolves readings, breathing patterns, then sensor name, in constructor order. An exception
   * from any provider means no presenter is constructed.
   */
  @Override
  public TwoSensorsPresenter get() {
    return new TwoSensorsPresenter(
        getStrainGaugeReadingProvider.get(),
        getBreathingPatternsProvider.get(),
        getStrainGaugeSensorNameProvider.get());
  }

  /**
   * Static counterpart of the constructor; it resolves nothing.
   */
  public static TwoSensorsPresenter_Factory create(
      Provider<GetStrainGaugeReading> getStrainGaugeReadingProvider,
      Provider<GetBreathingPatterns> getBreathingPatternsProvider,
      Provider<GetStrainGaugeSensorName> getStrainGaugeSensorNameProvider) {
    return new TwoSensorsPresenter_Factory(
        getStrainGaugeReadingProvider,
        getBreathingPatternsProvider,
        getStrainGaugeSensorNameProvider);
  }
}
