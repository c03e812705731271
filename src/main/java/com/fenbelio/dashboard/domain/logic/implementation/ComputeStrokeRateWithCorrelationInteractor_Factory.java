/*
 * Supplies new ComputeStrokeRateWithCorrelationInteractor objects from one shared factory; a
 * separate instance per get() matters because the interactor keeps its latest input in fields.
 */
package com.fenbelio.dashboard.domain.logic.implementation;

import dagger.internal.Factory;

public final class ComputeStrokeRateWithCorrelationInteractor_Factory implements Factory<ComputeStrokeRateWithCorrelationInteractor> {
  private static final ComputeStrokeRateWithCorrelationInteractor_Factory INSTANCE = new ComputeStrokeRateWithCorrelationInteractor_Factory();

  @Override
  public ComputeStrokeRateWithCorrelationInteractor get() {
    return new ComputeStrokeRateWithCorrelationInteractor();
  }

  public static ComputeStrokeRateWithCorrelationInteractor_Factory create() {
    return INSTANCE;
  }
}
