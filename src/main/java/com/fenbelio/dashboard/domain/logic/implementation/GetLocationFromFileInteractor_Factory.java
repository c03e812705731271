/*
 * Dagger factory for GetLocationFromFileInteractor, holding providers for an Android Context and a
 * Delayed. Nothing is resolved at construction; each get() asks both providers for values in that
 * order and passes them to a new interactor, and create() is a static shorthand for the
 * constructor.
 */
package com.fenbelio.dashboard.domain.logic.implementation;

import android.content.Context;

import com.fenbelio.infrastructure.executor.interfaces.Delayed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLocationFromFileInteractor_Factory
    implements Factory<GetLocationFromFileInteractor> {
  private final Provider<Context> contextProvider;

  private final Provider<Delayed> delayedProvider;

  public GetLocationFromFileInteractor_Factory(
      Provider<Context> contextProvider, Provider<Delayed> delayedProvider) {
    this.contextProvider = contextProvider;
    this.delayedProvider = delayedProvider;
  }

  @Override
  public GetLocationFromFileInteractor get() {
    return new GetLocationFromFileInteractor(contextProvider.get(), delayedProvider.get());
  }

  public static GetLocationFromFileInteractor_Factory create(
      Provider<Context> contextProvider, Provider<Delayed> delayedProvider) {
    return new GetLocationFromFileInteractor_Factory(contextProvider, delayedProvider);
  }
}
