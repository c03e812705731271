/*
 * Dagger factory for GetPaceInteractor, which receives a GetDemoMode and two GetPace
 * implementations named for a file and a sensor. The providers are kept as given by the
 * constructor or create(), and get() resolves all three on every call to build a new interactor.
 */
package com.fenbelio.dashboard.domain.logic.implementation;

import com.fenbelio.dashboard.domain.logic.interfaces.GetPace;
import com.fenbelio.settings.domain.logic.interfaces.GetDemoMode;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPaceInteractor_Factory implements Factory<GetPaceInteractor> {
  private final Provider<GetDemoMode> getDemoModeProvider;

  private final Provider<GetPace> getPaceFromFileProvider;

  private final Provider<GetPace> getPaceFromSensorProvider;

  public GetPaceInteractor_Factory(
      Provider<GetDemoMode> getDemoModeProvider,
      Provider<GetPace> getPaceFromFileProvider,
      Provider<GetPace> getPaceFromSensorProvider) {
    this.getDemoModeProvider = getDemoModeProvider;
    this.getPaceFromFileProvider = getPaceFromFileProvider;
    this.getPaceFromSensorProvider = getPaceFromSensorProvider;
  }

  @Override
  public GetPaceInteractor get() {
    // File and sensor sources share the GetPace type, so their order here, file then sensor, is
    // the only thing keeping them apart.
    return new GetPaceInteractor(
        getDemoModeProvider.get(), getPaceFromFileProvider.get(), getPaceFromSensorProvider.get());
  }

  public static GetPaceInteractor_Factory create(
      Provider<GetDemoMode> getDemoModeProvider,
      Provider<GetPace> getPaceFromFileProvider,
      Provider<GetPace> getPaceFromSensorProvider) {
    return new GetPaceInteractor_Factory(
        getDemoModeProvider, getPaceFromFileProvider, getPaceFromSensorProvider);
  }
}
