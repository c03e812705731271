/*
 * Dagger factory that builds a GetStrainGaugeReadingInteractor from seven providers: three mode
 * lookups (demo, calibration, test connection) and four GetStrainGaugeReading sources (file,
 * sensor, calibration, connection test). The constructor and the static create method only store
 * the providers, and nothing is resolved until get is called. Each get call asks every provider
 * for a value and passes the values, in a fixed order, to a new interactor, so two calls yield two
 * distinct interactor objects.
 */
package com.fenbelio.dashboard.domain.logic.implementation;

import com.fenbelio.dashboard.domain.logic.interfaces.GetStrainGaugeReading;
import com.fenbelio.settings.domain.logic.interfaces.GetCalibrationMode;
import com.fenbelio.settings.domain.logic.interfaces.GetDemoMode;
import com.fenbelio.settings.domain.logic.interfaces.GetTestConnectionMode;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStrainGaugeReadingInteractor_Factory implements Factory<GetStrainGaugeReadingInteractor> {
  private final Provider<GetDemoMode> getDemoModeProvider;

  private final Provider<GetCalibrationMode> getCalibrationModeProvider;

  private final Provider<GetTestConnectionMode> getTestConnectionModeProvider;

  /**
   * The four reading providers from here on share the type Provider<GetStrainGaugeReading>, so
   * only their position in the constructor, create and get tells them apart; swapping two of them
   * still compiles but hands the interactor the wrong reading source.
   */
  private final Provider<GetStrainGaugeReading> getStrainGaugeReadingFromFileProvider;

  private final Provider<GetStrainGaugeReading> getStrainGaugeReadingFromSensorProvider;

  private final Provider<GetStrainGaugeReading> getStrainGaugeReadingForCalibrationProvider;

  private final Provider<GetStrainGaugeReading> getStrainGaugeReadingForConnectionTestProvider;

  public GetStrainGaugeReadingInteractor_Factory(
      Provider<GetDemoMode> getDemoModeProvider,
      Provider<GetCalibrationMode> getCalibrationModeProvider,
      Provider<GetTestConnectionMode> getTestConnectionModeProvider,
      Provider<GetStrainGaugeReading> getStrainGaugeReadingFromFileProvider,
      Provider<GetStrainGaugeReading> getStrainGaugeReadingFromSensorProvider,
      Provider<GetStrainGaugeReading> getStrainGaugeReadingForCalibrationProvider,
      Provider<GetStrainGaugeReading> getStrainGaugeReadingForConnectionTestProvider) {
    this.getDemoModeProvider = getDemoModeProvider;
    this.getCalibrationModeProvider = getCalibrationModeProvider;
    this.getTestConnectionModeProvider = getTestConnectionModeProvider;
    this.getStrainGaugeReadingFromFileProvider = getStrainGaugeReadingFromFileProvider;
    this.getStrainGaugeReadingFromSensorProvider = getStrainGaugeReadingFromSensorProvider;
    this.getStrainGaugeReadingForCalibrationProvider =
        getStrainGaugeReadingForCalibrationProvider;
    this.getStrainGaugeReadingForConnectionTestProvider =
        getStrainGaugeReadingForConnectionTestProvider;
  }

  /**
   * Providers are queried in declaration order, demo mode first and connection-test reading last,
   * and each result goes to the matching constructor parameter of GetStrainGaugeReadingInteractor.
   */
  @Override
  public GetStrainGaugeReadingInteractor get() {
    return new GetStrainGaugeReadingInteractor(
        getDemoModeProvider.get(),
        getCalibrationModeProvider.get(),
        getTestConnectionModeProvider.get(),
        getStrainGaugeReadingFromFileProvider.get(),
        getStrainGaugeReadingFromSensorProvider.get(),
        getStrainGaugeReadingForCalibrationProvider.get(),
        getStrainGaugeReadingForConnectionTestProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter order; it performs no checks, so
   * a null provider only fails later, when get dereferences it.
   */
  public static GetStrainGaugeReadingInteractor_Factory create(
      Provider<GetDemoMode> getDemoModeProvider,
      Provider<GetCalibrationMode> getCalibrationModeProvider,
      Provider<GetTestConnectionMode> getTestConnectionModeProvider,
      Provider<GetStrainGaugeReading> getStrainGaugeReadingFromFileProvider,
      Provider<GetStrainGaugeReading> getStrainGaugeReadingFromSensorProvider,
      Provider<GetStrainGaugeReading> getStrainGaugeReadingForCalibrationProvider,
      Provider<GetStrainGaugeReading> getStrainGaugeReadingForConnectionTestProvider) {
    return new GetStrainGaugeReadingInteractor_Factory(
        getDemoModeProvider,
        getCalibrationModeProvider,
        getTestConnectionModeProvider,
        getStrainGaugeReadingFromFileProvider,
        getStrainGaugeReadingFromSensorProvider,
        getStrainGaugeReadingForCalibrationProvider,
        getStrainGaugeReadingForConnectionTestProvider);
  }
}
