/*
 * Shares one stateless factory through create(). Every get() returns a new
 * ComputeStrokeInteractor, so each one starts with a cleared averageFilter.
 */
package com.fenbelio.dashboard.domain.logic.implementation;

import dagger.internal.Factory;

public final class ComputeStrokeInteractor_Factory implements Factory<ComputeStrokeInteractor> {
  private static final ComputeStrokeInteractor_Factory INSTANCE = new ComputeStrokeInteractor_Factory();

  @Override
  public ComputeStrokeInteractor get() {
    return new ComputeStrokeInteractor();
  }

  public static ComputeStrokeInteractor_Factory create() {
    return INSTANCE;
  }
}
