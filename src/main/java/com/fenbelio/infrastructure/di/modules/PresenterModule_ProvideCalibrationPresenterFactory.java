/*
 * Supplies CalibrationPresenter instances to Dagger from
 * PresenterModule.provideCalibrationPresenter, which takes six collaborators. The constructor or
 * create stores the module together with one provider per collaborator. Each get() asks every
 * provider for an instance, passes the results to the module in a fixed positional order, and
 * throws if the module returns null. The static proxy method performs the same null-checked module
 * call for callers that already hold the six instances.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.dashboard.domain.logic.interfaces.GetBreathingPatterns;
import com.fenbelio.dashboard.domain.logic.interfaces.GetStrainGaugeReading;
import com.fenbelio.home.domain.logic.interfaces.ComputeCalibrationValues;
import com.fenbelio.home.domain.logic.interfaces.GetCalibrationDataFromFile;
import com.fenbelio.home.presenter.CalibrationPresenter;
import com.fenbelio.settings.domain.logic.interfaces.GetCalibrationMode;
import com.fenbelio.settings.domain.logic.interfaces.GetVitalCapacity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideCalibrationPresenterFactory implements Factory<CalibrationPresenter> {
  private final PresenterModule module;

  private final Provider<GetCalibrationMode> getCalibrationModeProvider;

  private final Provider<GetStrainGaugeReading> getStrainGaugeReadingProvider;

  private final Provider<GetBreathingPatterns> getBreathingPatternsProvider;

  private final Provider<GetCalibrationDataFromFile> getCalibrationDataFromFileProvider;

  private final Provider<ComputeCalibrationValues> computeCalibrationValuesProvider;

  private final Provider<GetVitalCapacity> getVitalCapacityProvider;

  /**
   * The parameter order here must match the order create passes them in. Every provider has a
   * distinct generic type, so a mismatch would fail to compile rather than wire the wrong
   * dependency.
   */
  public PresenterModule_ProvideCalibrationPresenterFactory(PresenterModule module,
      Provider<GetCalibrationMode> getCalibrationModeProvider,
      Provider<GetStrainGaugeReading> getStrainGaugeReadingProvider,
      Provider<GetBreathingPatterns> getBreathingPatternsProvider,
      Provider<GetCalibrationDataFromFile> getCalibrationDataFromFileProvider,
      Provider<ComputeCalibrationValues> computeCalibrationValuesProvider,
      Provider<GetVitalCapacity> getVitalCapacityProvider) {
    // Nothing is validated on assignment, so a null provider is noticed only when get() calls it.
    this.module = module;
    this.getCalibrationModeProvider = getCalibrationModeProvider;
    this.getStrainGaugeReadingProvider = getStrainGaugeReadingProvider;
    this.getBreathingPatternsProvider = getBreathingPatternsProvider;
    this.getCalibrationDataFromFileProvider = getCalibrationDataFromFileProvider;
    this.computeCalibrationValuesProvider = computeCalibrationValuesProvider;
    this.getVitalCapacityProvider = getVitalCapacityProvider;
  }

  @Override
  public CalibrationPresenter get() {
    // Providers are consulted left to right, from GetCalibrationMode to GetVitalCapacity, once
    // each per get(). The module method runs again on every call, so whether callers share a
    // presenter depends on the module and on any scoping applied around this factory.
    return Preconditions.checkNotNull(
        module.provideCalibrationPresenter(getCalibrationModeProvider.get(), getStrainGaugeReadingProvider.get(), getBreathingPatternsProvider.get(), getCalibrationDataFromFileProvider.get(), computeCalibrationValuesProvider.get(), getVitalCapacityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_ProvideCalibrationPresenterFactory create(PresenterModule module, Provider<GetCalibrationMode> getCalibrationModeProvider, Provider<GetStrainGaugeReading> getStrainGaugeReadingProvider, Provider<GetBreathingPatterns> getBreathingPatternsProvider, Provider<GetCalibrationDataFromFile> getCalibrationDataFromFileProvider, Provider<ComputeCalibrationValues> computeCalibrationValuesProvider, Provider<GetVitalCapacity> getVitalCapacityProvider) {
    return new PresenterModule_ProvideCalibrationPresenterFactory(module, getCalibrationModeProvider, getStrainGaugeReadingProvider, getBreathingPatternsProvider, getCalibrationDataFromFileProvider, computeCalibrationValuesProvider, getVitalCapacityProvider);
  }

  /**
   * Keeps the same contract as get() but takes caller-supplied instances. The six arguments go
   * straight to the module in the order received, and a null result raises NullPointerException.
   */
  public static CalibrationPresenter proxyProvideCalibrationPresenter(PresenterModule instance, GetCalibrationMode getCalibrationMode, GetStrainGaugeReading getStrainGaugeReading, GetBreathingPatterns getBreathingPatterns, GetCalibrationDataFromFile getCalibrationDataFromFile, ComputeCalibrationValues computeCalibrationValues, GetVitalCapacity getVitalCapacity) {
    return Preconditions.checkNotNull(instance.provideCalibrationPresenter(getCalibrationMode, getStrainGaugeReading, getBreathingPatterns, getCalibrationDataFromFile, computeCalibrationValues, getVitalCapacity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
