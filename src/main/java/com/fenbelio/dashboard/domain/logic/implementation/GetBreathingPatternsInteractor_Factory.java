/*
 * Supplies GetBreathingPatternsInteractor instances to Dagger. The interactor takes no
 * dependencies, so create always returns one shared factory, while get builds a new interactor on
 * each call.
 */
package com.fenbelio.dashboard.domain.logic.implementation;

import dagger.internal.Factory;

public final class GetBreathingPatternsInteractor_Factory implements Factory<GetBreathingPatternsInteractor> {
  private static final GetBreathingPatternsInteractor_Factory INSTANCE = new GetBreathingPatternsInteractor_Factory();

  @Override
  public GetBreathingPatternsInteractor get() {
    return new GetBreathingPatternsInteractor();
  }

  public static GetBreathingPatternsInteractor_Factory create() {
    return INSTANCE;
  }
}
