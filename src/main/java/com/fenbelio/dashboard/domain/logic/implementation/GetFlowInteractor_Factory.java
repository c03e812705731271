/*
 * Supplies GetFlowInteractor instances to Dagger, building each from the ComputeFlow and
 * GetFlowFactor given by its providers.
 */
package com.fenbelio.dashboard.domain.logic.implementation;

import com.fenbelio.dashboard.domain.logic.interfaces.ComputeFlow;
import com.fenbelio.settings.domain.logic.interfaces.GetFlowFactor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFlowInteractor_Factory implements Factory<GetFlowInteractor> {
  private final Provider<ComputeFlow> computeFlowProvider;
  private final Provider<GetFlowFactor> getFlowFactorProvider;

  public GetFlowInteractor_Factory(Provider<ComputeFlow> computeFlowProvider, Provider<GetFlowFactor> getFlowFactorProvider) {
    this.computeFlowProvider = computeFlowProvider;
    this.getFlowFactorProvider = getFlowFactorProvider;
  }

  @Override
  public GetFlowInteractor get() {
    // Because each get call creates a new interactor, each one starts with its own last flow of
    // INVALID_FLOW rather than sharing the value held by another instance.
    return new GetFlowInteractor(computeFlowProvider.get(), getFlowFactorProvider.get());
  }

  public static GetFlowInteractor_Factory create(Provider<ComputeFlow> computeFlowProvider, Provider<GetFlowFactor> getFlowFactorProvider) {
    return new GetFlowInteractor_Factory(computeFlowProvider, getFlowFactorProvider);
  }
}
