/*
 * Dagger factory for GetPaceFromFileInteractor, taking providers for a Context and a Delayed, the
 * same pair the location and strain gauge file factories use. Each get() resolves the Context
 * provider, then the Delayed provider, and builds a new interactor from them.
 */
package com.fenbelio.dashboard.domain.logic.implementation;

import android.content.Context;

import com.fenbelio.infrastructure.executor.interfaces.Delayed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPaceFromFileInteractor_Factory implements Factory<GetPaceFromFileInteractor> {
  private final Provider<Context> contextProvider;

  private final Provider<Delayed> delayedProvider;

  public GetPaceFromFileInteractor_Factory(
      Provider<Context> contextProvider, Provider<Delayed> delayedProvider) {
    this.contextProvider = contextProvider;
    this.delayedProvider = delayedProvider;
  }

  @Override
  public GetPaceFromFileInteractor get() {
    return new GetPaceFromFileInteractor(contextProvider.get(), delayedProvider.get());
  }

  public static GetPaceFromFileInteractor_Factory create(
      Provider<Context> contextProvider, Provider<Delayed> delayedProvider) {
    return new GetPaceFromFileInteractor_Factory(contextProvider, delayedProvider);
  }
}
