/*
 * Dagger factory that builds a CalibrationDataLogger from one strain gauge reader, one calibration
 * data log and one flow computer, each taken from its provider. The providers are held but not
 * resolved until get is called.
 */
package com.fenbelio.home.domain.logic.loggers;

import com.fenbelio.dashboard.domain.logic.interfaces.ComputeFlow;
import com.fenbelio.dashboard.domain.logic.interfaces.GetStrainGaugeReading;
import com.fenbelio.home.domain.logic.interfaces.LogCalibrationData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalibrationDataLogger_Factory implements Factory<CalibrationDataLogger> {
  /**
   * Providers are stored unresolved, so building this factory creates none of the dependencies.
   */
  private final Provider<GetStrainGaugeReading> getStrainGaugeReadingProvider;

  private final Provider<LogCalibrationData> logCalibrationDataProvider;

  private final Provider<ComputeFlow> computeFlowProvider;

  public CalibrationDataLogger_Factory(
      Provider<GetStrainGaugeReading> getStrainGaugeReadingProvider,
      Provider<LogCalibrationData> logCalibrationDataProvider,
      Provider<ComputeFlow> computeFlowProvider) {
    this.getStrainGaugeReadingProvider = getStrainGaugeReadingProvider;
    this.logCalibrationDataProvider = logCalibrationDataProvider;
    this.computeFlowProvider = computeFlowProvider;
  }

  /**
   * Each call resolves all three providers again and passes the results in constructor order.
   * Whether that gives shared instances depends on how each provider is scoped.
   */
  @Override
  public CalibrationDataLogger get() {
    return new CalibrationDataLogger(
        getStrainGaugeReadingProvider.get(),
        logCalibrationDataProvider.get(),
        computeFlowProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static CalibrationDataLogger_Factory create(
      Provider<GetStrainGaugeReading> getStrainGaugeReadingProvider,
      Provider<LogCalibrationData> logCalibrationDataProvider,
      Provider<ComputeFlow> computeFlowProvider) {
    return new CalibrationDataLogger_Factory(
        getStrainGaugeReadingProvider, logCalibrationDataProvider, computeFlowProvider);
  }
}
