/*
 * Dagger factory for GetLocationInteractor, which is handed a GetDemoMode and two GetLocation
 * implementations, one named for a file and one for a sensor. The three providers are saved by the
 * constructor or by create(), and get() resolves all three each time it builds a new interactor.
 */
package com.fenbelio.dashboard.domain.logic.implementation;

import com.fenbelio.dashboard.domain.logic.interfaces.GetLocation;
import com.fenbelio.settings.domain.logic.interfaces.GetDemoMode;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLocationInteractor_Factory implements Factory<GetLocationInteractor> {
  private final Provider<GetDemoMode> getDemoModeProvider;

  private final Provider<GetLocation> getLocationFromFileProvider;

  private final Provider<GetLocation> getLocationFromSensorProvider;

  public GetLocationInteractor_Factory(
      Provider<GetDemoMode> getDemoModeProvider,
      Provider<GetLocation> getLocationFromFileProvider,
      Provider<GetLocation> getLocationFromSensorProvider) {
    this.getDemoModeProvider = getDemoModeProvider;
    this.getLocationFromFileProvider = getLocationFromFileProvider;
    this.getLocationFromSensorProvider = getLocationFromSensorProvider;
  }

  @Override
  public GetLocationInteractor get() {
    // Both location sources have the same type, so only their position tells them apart: file
    // second, sensor third.
    return new GetLocationInteractor(
        getDemoModeProvider.get(),
        getLocationFromFileProvider.get(),
        getLocationFromSensorProvider.get());
  }

  public static GetLocationInteractor_Factory create(
      Provider<GetDemoMode> getDemoModeProvider,
      Provider<GetLocation> getLocationFromFileProvider,
      Provider<GetLocation> getLocationFromSensorProvider) {
    return new GetLocationInteractor_Factory(
        getDemoModeProvider, getLocationFromFileProvider, getLocationFromSensorProvider);
  }
}
