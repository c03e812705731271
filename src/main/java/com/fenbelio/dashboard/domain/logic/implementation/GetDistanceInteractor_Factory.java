/*
 * Supplies GetDistanceInteractor instances to Dagger from three providers: the demo mode setting
 * and two GetDistance sources, one fed from a file and one from a sensor.
 */
package com.fenbelio.dashboard.domain.logic.implementation;

import com.fenbelio.dashboard.domain.logic.interfaces.GetDistance;
import com.fenbelio.settings.domain.logic.interfaces.GetDemoMode;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDistanceInteractor_Factory implements Factory<GetDistanceInteractor> {
  private final Provider<GetDemoMode> getDemoModeProvider;
  /**
   * Both sources share the GetDistance type, so the two providers are told apart only by their
   * position. Swapping them in create or in the constructor would silently exchange the file and
   * sensor sources.
   */
  private final Provider<GetDistance> getDistanceFromFileProvider;
  private final Provider<GetDistance> getDistanceFromSensorProvider;

  public GetDistanceInteractor_Factory(Provider<GetDemoMode> getDemoModeProvider, Provider<GetDistance> getDistanceFromFileProvider, Provider<GetDistance> getDistanceFromSensorProvider) {
    this.getDemoModeProvider = getDemoModeProvider;
    this.getDistanceFromFileProvider = getDistanceFromFileProvider;
    this.getDistanceFromSensorProvider = getDistanceFromSensorProvider;
  }

  @Override
  public GetDistanceInteractor get() {
    // Each call asks all three providers again and builds a new interactor, passing the arguments
    // in the order demo mode, file source, sensor source.
    return new GetDistanceInteractor(getDemoModeProvider.get(), getDistanceFromFileProvider.get(), getDistanceFromSensorProvider.get());
  }

  public static GetDistanceInteractor_Factory create(Provider<GetDemoMode> getDemoModeProvider, Provider<GetDistance> getDistanceFromFileProvider, Provider<GetDistance> getDistanceFromSensorProvider) {
    return new GetDistanceInteractor_Factory(getDemoModeProvider, getDistanceFromFileProvider, getDistanceFromSensorProvider);
  }
}
