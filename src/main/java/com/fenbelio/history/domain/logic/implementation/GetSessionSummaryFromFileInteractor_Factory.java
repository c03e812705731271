/*
 * A Dagger factory for GetSessionSummaryFromFileInteractor, which takes no dependencies; create
 * returns one shared factory, and each get builds a new interactor.
 */
package com.fenbelio.history.domain.logic.implementation;

import dagger.internal.Factory;

public final class GetSessionSummaryFromFileInteractor_Factory implements Factory<GetSessionSummaryFromFileInteractor> {
  private static final GetSessionSummaryFromFileInteractor_Factory INSTANCE = new GetSessionSummaryFromFileInteractor_Factory();

  @Override
  public GetSessionSummaryFromFileInteractor get() {
    return new GetSessionSummaryFromFileInteractor();
  }

  public static GetSessionSummaryFromFileInteractor_Factory create() {
    return INSTANCE;
  }
}
