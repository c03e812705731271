/*
 * Supplies GetDistanceFromFileInteractor instances to Dagger, building each from a Context and a
 * Delayed obtained from its two providers.
 */
package com.fenbelio.dashboard.domain.logic.implementation;

import android.content.Context;

import com.fenbelio.infrastructure.executor.interfaces.Delayed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDistanceFromFileInteractor_Factory implements Factory<GetDistanceFromFileInteractor> {
  private final Provider<Context> contextProvider;
  private final Provider<Delayed> delayedProvider;

  public GetDistanceFromFileInteractor_Factory(Provider<Context> contextProvider, Provider<Delayed> delayedProvider) {
    this.contextProvider = contextProvider;
    this.delayedProvider = delayedProvider;
  }

  @Override
  public GetDistanceFromFileInteractor get() {
    // A new interactor is created on each get call, and both providers are asked again each time.
    // Whether the Context and Delayed are shared between interactors therefore depends on how the
    // providers were bound.
    return new GetDistanceFromFileInteractor(contextProvider.get(), delayedProvider.get());
  }

  public static GetDistanceFromFileInteractor_Factory create(Provider<Context> contextProvider, Provider<Delayed> delayedProvider) {
    return new GetDistanceFromFileInteractor_Factory(contextProvider, delayedProvider);
  }
}
