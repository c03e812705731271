/*
 * Builds a new GetRepetitionsInteractor on each get(); it needs no dependencies, so one shared
 * factory instance serves all callers.
 */
package com.fenbelio.guidance.domain.logic.implementation;

import dagger.internal.Factory;

public final class GetRepetitionsInteractor_Factory implements Factory<GetRepetitionsInteractor> {
  private static final GetRepetitionsInteractor_Factory INSTANCE = new GetRepetitionsInteractor_Factory();

  @Override
  public GetRepetitionsInteractor get() {
    return new GetRepetitionsInteractor();
  }

  public static GetRepetitionsInteractor_Factory create() {
    // Always hands back the same factory, but its get() still creates a fresh interactor each
    // time.
    return INSTANCE;
  }
}
