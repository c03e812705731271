/*
 * Dagger factory for GetStrokeInteractor, which receives the demo mode lookup plus two GetStroke
 * sources, one for file data and one for sensor data. get resolves all three providers at call
 * time and builds a new interactor each time.
 */
package com.fenbelio.dashboard.domain.logic.implementation;

import com.fenbelio.dashboard.domain.logic.interfaces.GetStroke;
import com.fenbelio.settings.domain.logic.interfaces.GetDemoMode;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStrokeInteractor_Factory implements Factory<GetStrokeInteractor> {
  private final Provider<GetDemoMode> getDemoModeProvider;

  /**
   * Both stroke providers have the same type, so only their position distinguishes file from
   * sensor; keep the order in the constructor, create and get in step.
   */
  private final Provider<GetStroke> getStrokeFromFileProvider;

  private final Provider<GetStroke> getStrokeFromSensorProvider;

  public GetStrokeInteractor_Factory(
      Provider<GetDemoMode> getDemoModeProvider,
      Provider<GetStroke> getStrokeFromFileProvider,
      Provider<GetStroke> getStrokeFromSensorProvider) {
    this.getDemoModeProvider = getDemoModeProvider;
    this.getStrokeFromFileProvider = getStrokeFromFileProvider;
    this.getStrokeFromSensorProvider = getStrokeFromSensorProvider;
  }

  @Override
  public GetStrokeInteractor get() {
    return new GetStrokeInteractor(
        getDemoModeProvider.get(), getStrokeFromFileProvider.get(), getStrokeFromSensorProvider.get());
  }

  public static GetStrokeInteractor_Factory create(
      Provider<GetDemoMode> getDemoModeProvider,
      Provider<GetStroke> getStrokeFromFileProvider,
      Provider<GetStroke> getStrokeFromSensorProvider) {
    return new GetStrokeInteractor_Factory(
        getDemoModeProvider, getStrokeFromFileProvider, getStrokeFromSensorProvider);
  }
}
