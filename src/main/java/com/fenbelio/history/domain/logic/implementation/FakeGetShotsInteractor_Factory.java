/*
 * Dagger factory for the no-argument fake interactor: create always returns one shared factory,
 * and its get still makes a new interactor each time.
 */
package com.fenbelio.history.domain.logic.implementation;

import dagger.internal.Factory;

public final class FakeGetShotsInteractor_Factory implements Factory<FakeGetShotsInteractor> {
  private static final FakeGetShotsInteractor_Factory INSTANCE = new FakeGetShotsInteractor_Factory();

  @Override
  public FakeGetShotsInteractor get() {
    return new FakeGetShotsInteractor();
  }

  public static FakeGetShotsInteractor_Factory create() {
    return INSTANCE;
  }
}
