/*
 * Supplies ComputeBreathRateInteractor objects through one shared stateless factory: create()
 * always returns INSTANCE, and get() builds a new interactor with no dependencies on each call.
 */
package com.fenbelio.dashboard.domain.logic.implementation;

import dagger.internal.Factory;

public final class ComputeBreathRateInteractor_Factory implements Factory<ComputeBreathRateInteractor> {
  private static final ComputeBreathRateInteractor_Factory INSTANCE = new ComputeBreathRateInteractor_Factory();

  @Override
  public ComputeBreathRateInteractor get() {
    return new ComputeBreathRateInteractor();
  }

  public static ComputeBreathRateInteractor_Factory create() {
    return INSTANCE;
  }
}
