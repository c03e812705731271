/*
 * Dagger factory that creates a CalibrationPresenter from six providers: calibration mode, strain
 * gauge readings, breathing patterns, stored calibration data, calibration value computation and
 * vital capacity. The providers are kept unresolved. get resolves each one and passes the results
 * to the presenter constructor in that fixed order, and create is a static shorthand for the
 * constructor.
 */
package com.fenbelio.home.presenter;

import com.fenbelio.dashboard.domain.logic.interfaces.GetBreathingPatterns;
import com.fenbelio.dashboard.domain.logic.interfaces.GetStrainGaugeReading;
import com.fenbelio.home.domain.logic.interfaces.ComputeCalibrationValues;
import com.fenbelio.home.domain.logic.interfaces.GetCalibrationDataFromFile;
import com.fenbelio.settings.domain.logic.interfaces.GetCalibrationMode;
import com.fenbelio.settings.domain.logic.interfaces.GetVitalCapacity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalibrationPresenter_Factory implements Factory<CalibrationPresenter> {
  /**
   * Field order mirrors the presenter's constructor parameters. Changing that constructor's
   * signature means updating the fields, the constructor here and the get call together.
   */
  private final Provider<GetCalibrationMode> getCalibrationModeProvider;

  private final Provider<GetStrainGaugeReading> getStrainGaugeReadingProvider;

  private final Provider<GetBreathingPatterns> getBreathingPatternsProvider;

  private final Provider<GetCalibrationDataFromFile> getCalibrationDataFromFileProvider;

  private final Provider<ComputeCalibrationValues> computeCalibrationValuesProvider;

  private final Provider<GetVitalCapacity> getVitalCapacityProvider;

  /**
   * Only stores the providers and resolves nothing, so any failure inside a provider shows up only
   * when get runs.
   */
  public CalibrationPresenter_Factory(
      Provider<GetCalibrationMode> getCalibrationModeProvider,
      Provider<GetStrainGaugeReading> getStrainGaugeReadingProvider,
      Provider<GetBreathingPatterns> getBreathingPatternsProvider,
      Provider<GetCalibrationDataFromFile> getCalibrationDataFromFileProvider,
      Provider<ComputeCalibrationValues> computeCalibrationValuesProvider,
      Provider<GetVitalCapacity> getVitalCapacityProvider) {
    this.getCalibrationModeProvider = getCalibrationModeProvider;
    this.getStrainGaugeReadingProvider = getStrainGaugeReadingProvider;
    this.getBreathingPatternsProvider = getBreathingPatternsProvider;
    this.getCalibrationDataFromFileProvider = getCalibrationDataFromFileProvider;
    this.computeCalibrationValuesProvider = computeCalibrationValuesProvider;
    this.getVitalCapacityProvider = getVitalCapacityProvider;
  }

  /**
   * Calls each provider once per invocation, so every call returns a new presenter. Its
   * dependencies are new or shared depending on each provider's own scoping.
   */
  @Override
  public CalibrationPresenter get() {
    return new CalibrationPresenter(
        getCalibrationModeProvider.get(),
        getStrainGaugeReadingProvider.get(),
        getBreathingPatternsProvider.get(),
        getCalibrationDataFromFileProvider.get(),
        computeCalibrationValuesProvider.get(),
        getVitalCapacityProvider.get());
  }

  /**
   * Static factory method that takes its parameters in the same order as the constructor.
   */
  public static CalibrationPresenter_Factory create(
      Provider<GetCalibrationMode> getCalibrationModeProvider,
      Provider<GetStrainGaugeReading> getStrainGaugeReadingProvider,
      Provider<GetBreathingPatterns> getBreathingPatternsProvider,
      Provider<GetCalibrationDataFromFile> getCalibrationDataFromFileProvider,
      Provider<ComputeCalibrationValues> computeCalibrationValuesProvider,
      Provider<GetVitalCapacity> getVitalCapacityProvider) {
    return new CalibrationPresenter_Factory(
        getCalibrationModeProvider,
        getStrainGaugeReadingProvider,
        getBreathingPatternsProvider,
        getCalibrationDataFromFileProvider,
        computeCalibrationValuesProvider,
        getVitalCapacityProvider);
  }
}
