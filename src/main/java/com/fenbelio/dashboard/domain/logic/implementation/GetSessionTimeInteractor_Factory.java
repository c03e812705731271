/*
 * Dagger factory for GetSessionTimeInteractor, which needs no dependencies: create() always
 * returns the single static instance, and get() builds a new interactor per call.
 */
package com.fenbelio.dashboard.domain.logic.implementation;

import dagger.internal.Factory;

public final class GetSessionTimeInteractor_Factory implements Factory<GetSessionTimeInteractor> {
  private static final GetSessionTimeInteractor_Factory INSTANCE =
      new GetSessionTimeInteractor_Factory();

  @Override
  public GetSessionTimeInteractor get() {
    return new GetSessionTimeInteractor();
  }

  public static GetSessionTimeInteractor_Factory create() {
    return INSTANCE;
  }
}
