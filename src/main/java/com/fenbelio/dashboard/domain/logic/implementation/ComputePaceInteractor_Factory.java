/*
 * Hands out new ComputePaceInteractor objects, which need no dependencies, from one shared
 * stateless factory returned by create().
 */
package com.fenbelio.dashboard.domain.logic.implementation;

import dagger.internal.Factory;

public final class ComputePaceInteractor_Factory implements Factory<ComputePaceInteractor> {
  private static final ComputePaceInteractor_Factory INSTANCE = new ComputePaceInteractor_Factory();

  @Override
  public ComputePaceInteractor get() {
    return new ComputePaceInteractor();
  }

  public static ComputePaceInteractor_Factory create() {
    return INSTANCE;
  }
}
