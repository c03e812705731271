/*
 * Supplies GetHRVInteractor instances to Dagger. Create always returns the one static factory,
 * while get builds a new interactor.
 */
package com.fenbelio.dashboard.domain.logic.implementation;

import dagger.internal.Factory;

public final class GetHRVInteractor_Factory implements Factory<GetHRVInteractor> {
  private static final GetHRVInteractor_Factory INSTANCE = new GetHRVInteractor_Factory();

  @Override
  public GetHRVInteractor get() {
    return new GetHRVInteractor();
  }

  public static GetHRVInteractor_Factory create() {
    return INSTANCE;
  }
}
