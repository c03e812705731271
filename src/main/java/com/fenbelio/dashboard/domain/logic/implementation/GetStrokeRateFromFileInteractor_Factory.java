/*
 * Dagger factory that creates a GetStrokeRateFromFileInteractor from an Android Context and a
 * Delayed dependency, both looked up from their providers only when get runs.
 */
package com.fenbelio.dashboard.domain.logic.implementation;

import android.content.Context;

import com.fenbelio.infrastructure.executor.interfaces.Delayed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStrokeRateFromFileInteractor_Factory implements Factory<GetStrokeRateFromFileInteractor> {
  private final Provider<Context> contextProvider;

  private final Provider<Delayed> delayedProvider;

  public GetStrokeRateFromFileInteractor_Factory(
      Provider<Context> contextProvider, Provider<Delayed> delayedProvider) {
    this.contextProvider = contextProvider;
    this.delayedProvider = delayedProvider;
  }

  /**
   * Each call yields a new interactor; the Context and Delayed it receives are whatever the
   * providers return at that moment.
   */
  @Override
  public GetStrokeRateFromFileInteractor get() {
    return new GetStrokeRateFromFileInteractor(contextProvider.get(), delayedProvider.get());
  }

  public static GetStrokeRateFromFileInteractor_Factory create(
      Provider<Context> contextProvider, Provider<Delayed> delayedProvider) {
    return new GetStrokeRateFromFileInteractor_Factory(contextProvider, delayedProvider);
  }
}
