/*
 * Supplies GetDistanceUnitTransformerInteractor instances to Dagger, constructing each with the
 * Context and GetDistanceUnit from its two providers.
 */
package com.fenbelio.dashboard.domain.logic.implementation;

import android.content.Context;

import com.fenbelio.settings.domain.logic.interfaces.GetDistanceUnit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDistanceUnitTransformerInteractor_Factory implements Factory<GetDistanceUnitTransformerInteractor> {
  private final Provider<Context> contextProvider;
  private final Provider<GetDistanceUnit> getDistanceUnitProvider;

  public GetDistanceUnitTransformerInteractor_Factory(Provider<Context> contextProvider, Provider<GetDistanceUnit> getDistanceUnitProvider) {
    this.contextProvider = contextProvider;
    this.getDistanceUnitProvider = getDistanceUnitProvider;
  }

  @Override
  public GetDistanceUnitTransformerInteractor get() {
    // Each get call builds a new interactor with fresh provider lookups. The unit setting itself
    // is not read here; it is read only when the interactor's execute runs.
    return new GetDistanceUnitTransformerInteractor(contextProvider.get(), getDistanceUnitProvider.get());
  }

  public static GetDistanceUnitTransformerInteractor_Factory create(Provider<Context> contextProvider, Provider<GetDistanceUnit> getDistanceUnitProvider) {
    return new GetDistanceUnitTransformerInteractor_Factory(contextProvider, getDistanceUnitProvider);
  }
}
