/*
 * Builds a TwoSensorsPresenter from three dependencies: a strain gauge reading source, a breathing
 * pattern source and a strain gauge sensor name lookup. get pulls one value from each stored
 * provider and passes them to PresenterModule.provideTwoSensorsPresenter. The static proxy method
 * does the same with ready instances and no providers. Both paths throw NullPointerException if
 * the module returns null.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.dashboard.domain.logic.interfaces.GetBreathingPatterns;
import com.fenbelio.dashboard.domain.logic.interfaces.GetStrainGaugeReading;
import com.fenbelio.dashboard.presenter.TwoSensorsPresenter;
import com.fenbelio.settings.domain.logic.interfaces.GetStrainGaugeSensorName;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideTwoSensorsPresenterFactory
  implements Factory<TwoSensorsPresenter> {
  private final PresenterModule module;

  private final Provider<GetStrainGaugeReading> getStrainGaugeReadingProvider;

  private final Provider<GetBreathingPatterns> getBreathingPatternsProvider;

  private final Provider<GetStrainGaugeSensorName> getStrainGaugeSensorNameProvider;

  public PresenterModule_ProvideTwoSensorsPresenterFactory(PresenterModule module,
      Provider<GetStrainGaugeReading> getStrainGaugeReadingProvider,
      Provider<GetBreathingPatterns> getBreathingPatternsProvider,
      Provider<GetStrainGaugeSensorName> getStrainGaugeSensorNameProvider) {
    this.module = module;
    this.getStrainGaugeReadingProvider = getStrainGaugeReadingProvider;
    this.getBreathingPatternsProvider = getBreathingPatternsProvider;
    this.getStrainGaugeSensorNameProvider = getStrainGaugeSensorNameProvider;
  }

  /**
   * Each call asks every provider anew, so this class caches nothing. Repeated get calls may yield
   * distinct presenters unless the module or the providers reuse objects.
   */
  @Override
  public TwoSensorsPresenter get() {
    return Preconditions.checkNotNull(
        module.provideTwoSensorsPresenter(
            getStrainGaugeReadingProvider.get(),
            getBreathingPatternsProvider.get(),
            getStrainGaugeSensorNameProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps its arguments; no provider is read until get is called.
   */
  public static PresenterModule_ProvideTwoSensorsPresenterFactory create(PresenterModule module,
      Provider<GetStrainGaugeReading> getStrainGaugeReadingProvider,
      Provider<GetBreathingPatterns> getBreathingPatternsProvider,
      Provider<GetStrainGaugeSensorName> getStrainGaugeSensorNameProvider) {
    return new PresenterModule_ProvideTwoSensorsPresenterFactory(module, getStrainGaugeReadingProvider, getBreathingPatternsProvider, getStrainGaugeSensorNameProvider);
  }

  /**
   * Calls the module directly with dependencies that are already built, skipping the providers but
   * keeping the same null check.
   */
  public static TwoSensorsPresenter proxyProvideTwoSensorsPresenter(PresenterModule instance,
      GetStrainGaugeReading getStrainGaugeReading, GetBreathingPatterns getBreathingPatterns,
      GetStrainGaugeSensorName getStrainGaugeSensorName) {
    return Preconditions.checkNotNull(instance.provideTwoSensorsPresenter(getStrainGaugeReading, getBreathingPatterns, getStrainGaugeSensorName), "Cannot return null from a non-@Nullable @Provides method");
  }
}
