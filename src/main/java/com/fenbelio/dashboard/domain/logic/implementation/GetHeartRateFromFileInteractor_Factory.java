/*
 * Supplies GetHeartRateFromFileInteractor instances to Dagger, building each from the Context and
 * Delayed returned by its two providers.
 */
package com.fenbelio.dashboard.domain.logic.implementation;

import android.content.Context;

import com.fenbelio.infrastructure.executor.interfaces.Delayed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetHeartRateFromFileInteractor_Factory implements Factory<GetHeartRateFromFileInteractor> {
  private final Provider<Context> contextProvider;
  private final Provider<Delayed> delayedProvider;

  public GetHeartRateFromFileInteractor_Factory(Provider<Context> contextProvider, Provider<Delayed> delayedProvider) {
    this.contextProvider = contextProvider;
    this.delayedProvider = delayedProvider;
  }

  @Override
  public GetHeartRateFromFileInteractor get() {
    // The providers are consulted on every get call, and the arguments go in the constructor's
    // order: context, then delayed. Create and the constructor only store the providers.
    return new GetHeartRateFromFileInteractor(contextProvider.get(), delayedProvider.get());
  }

  public static GetHeartRateFromFileInteractor_Factory create(Provider<Context> contextProvider, Provider<Delayed> delayedProvider) {
    return new GetHeartRateFromFileInteractor_Factory(contextProvider, delayedProvider);
  }
}
