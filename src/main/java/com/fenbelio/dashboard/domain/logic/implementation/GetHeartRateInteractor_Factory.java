/*
 * Dagger factory that assembles GetHeartRateInteractor from three providers: a GetDemoMode, then
 * two GetHeartRate sources named for a file and a sensor. The providers are stored at construction
 * and resolved only when get() runs, so each get() asks them for values and returns a new
 * interactor.
 */
package com.fenbelio.dashboard.domain.logic.implementation;

import com.fenbelio.dashboard.domain.logic.interfaces.GetHeartRate;
import com.fenbelio.settings.domain.logic.interfaces.GetDemoMode;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetHeartRateInteractor_Factory implements Factory<GetHeartRateInteractor> {
  private final Provider<GetDemoMode> getDemoModeProvider;

  private final Provider<GetHeartRate> getHeartRateFromFileProvider;

  private final Provider<GetHeartRate> getHeartRateFromSensorProvider;

  public GetHeartRateInteractor_Factory(
      Provider<GetDemoMode> getDemoModeProvider,
      Provider<GetHeartRate> getHeartRateFromFileProvider,
      Provider<GetHeartRate> getHeartRateFromSensorProvider) {
    this.getDemoModeProvider = getDemoModeProvider;
    this.getHeartRateFromFileProvider = getHeartRateFromFileProvider;
    this.getHeartRateFromSensorProvider = getHeartRateFromSensorProvider;
  }

  @Override
  public GetHeartRateInteractor get() {
    // Argument order must match the constructor: demo mode, file source, sensor source; both
    // sources have the GetHeartRate type, so swapping them would still compile.
    return new GetHeartRateInteractor(
        getDemoModeProvider.get(),
        getHeartRateFromFileProvider.get(),
        getHeartRateFromSensorProvider.get());
  }

  public static GetHeartRateInteractor_Factory create(
      Provider<GetDemoMode> getDemoModeProvider,
      Provider<GetHeartRate> getHeartRateFromFileProvider,
      Provider<GetHeartRate> getHeartRateFromSensorProvider) {
    return new GetHeartRateInteractor_Factory(
        getDemoModeProvider, getHeartRateFromFileProvider, getHeartRateFromSensorProvider);
  }
}
