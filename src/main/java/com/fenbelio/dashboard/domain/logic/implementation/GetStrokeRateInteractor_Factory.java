/*
 * Dagger factory for GetStrokeRateInteractor, which is handed the demo mode lookup and three
 * GetStrokeRate sources: file, phone and sensor. The factory stores the four providers and, for
 * every get call, resolves each of them and builds a separate interactor from the results.
 */
package com.fenbelio.dashboard.domain.logic.implementation;

import com.fenbelio.dashboard.domain.logic.interfaces.GetStrokeRate;
import com.fenbelio.settings.domain.logic.interfaces.GetDemoMode;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStrokeRateInteractor_Factory implements Factory<GetStrokeRateInteractor> {
  private final Provider<GetDemoMode> getDemoModeProvider;

  /**
   * The three stroke rate providers share one type, so the compiler cannot catch a mix-up; the
   * order file, phone, sensor must be kept the same in the constructor, create and get.
   */
  private final Provider<GetStrokeRate> getStrokeRateFromFileProvider;

  private final Provider<GetStrokeRate> getStrokeRateFromPhoneProvider;

  private final Provider<GetStrokeRate> getStrokeRateFromSensorProvider;

  public GetStrokeRateInteractor_Factory(
      Provider<GetDemoMode> getDemoModeProvider,
      Provider<GetStrokeRate> getStrokeRateFromFileProvider,
      Provider<GetStrokeRate> getStrokeRateFromPhoneProvider,
      Provider<GetStrokeRate> getStrokeRateFromSensorProvider) {
    this.getDemoModeProvider = getDemoModeProvider;
    this.getStrokeRateFromFileProvider = getStrokeRateFromFileProvider;
    this.getStrokeRateFromPhoneProvider = getStrokeRateFromPhoneProvider;
    this.getStrokeRateFromSensorProvider = getStrokeRateFromSensorProvider;
  }

  /**
   * Provider values are obtained here, not at construction, so each new interactor gets what the
   * providers supply at call time.
   */
  @Override
  public GetStrokeRateInteractor get() {
    return new GetStrokeRateInteractor(
        getDemoModeProvider.get(),
        getStrokeRateFromFileProvider.get(),
        getStrokeRateFromPhoneProvider.get(),
        getStrokeRateFromSensorProvider.get());
  }

  public static GetStrokeRateInteractor_Factory create(
      Provider<GetDemoMode> getDemoModeProvider,
      Provider<GetStrokeRate> getStrokeRateFromFileProvider,
      Provider<GetStrokeRate> getStrokeRateFromPhoneProvider,
      Provider<GetStrokeRate> getStrokeRateFromSensorProvider) {
    return new GetStrokeRateInteractor_Factory(
        getDemoModeProvider,
        getStrokeRateFromFileProvider,
        getStrokeRateFromPhoneProvider,
        getStrokeRateFromSensorProvider);
  }
}
