/*
 * Dagger factory for GetPaceUnitTransformerInteractor, holding providers for a Context and a
 * GetPaceUnit. Each get() resolves both and builds a new interactor; the pace unit is not read
 * here, since the interactor queries GetPaceUnit only when its own execute() runs, so a later
 * change of unit is still seen.
 */
package com.fenbelio.dashboard.domain.logic.implementation;

import android.content.Context;

import com.fenbelio.settings.domain.logic.interfaces.GetPaceUnit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPaceUnitTransformerInteractor_Factory
    implements Factory<GetPaceUnitTransformerInteractor> {
  private final Provider<Context> contextProvider;

  private final Provider<GetPaceUnit> getPaceUnitProvider;

  public GetPaceUnitTransformerInteractor_Factory(
      Provider<Context> contextProvider, Provider<GetPaceUnit> getPaceUnitProvider) {
    this.contextProvider = contextProvider;
    this.getPaceUnitProvider = getPaceUnitProvider;
  }

  @Override
  public GetPaceUnitTransformerInteractor get() {
    return new GetPaceUnitTransformerInteractor(contextProvider.get(), getPaceUnitProvider.get());
  }

  public static GetPaceUnitTransformerInteractor_Factory create(
      Provider<Context> contextProvider, Provider<GetPaceUnit> getPaceUnitProvider) {
    return new GetPaceUnitTransformerInteractor_Factory(contextProvider, getPaceUnitProvider);
  }
}
