/*
 * Dagger factory for GetStrainGaugeReadingFromFileInteractor, given providers for a Context and a
 * Delayed. The providers are only stored at construction; each get() resolves them and hands the
 * values to a new interactor, and create() returns a new factory wrapping the same two providers.
 */
package com.fenbelio.dashboard.domain.logic.implementation;

import android.content.Context;

import com.fenbelio.infrastructure.executor.interfaces.Delayed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStrainGaugeReadingFromFileInteractor_Factory
    implements Factory<GetStrainGaugeReadingFromFileInteractor> {
  private final Provider<Context> contextProvider;

  private final Provider<Delayed> delayedProvider;

  public GetStrainGaugeReadingFromFileInteractor_Factory(
      Provider<Context> contextProvider, Provider<Delayed> delayedProvider) {
    this.contextProvider = contextProvider;
    this.delayedProvider = delayedProvider;
  }

  @Override
  public GetStrainGaugeReadingFromFileInteractor get() {
    // Context first, then Delayed, matching the interactor's constructor.
    return new GetStrainGaugeReadingFromFileInteractor(
        contextProvider.get(), delayedProvider.get());
  }

  public static GetStrainGaugeReadingFromFileInteractor_Factory create(
      Provider<Context> contextProvider, Provider<Delayed> delayedProvider) {
    return new GetStrainGaugeReadingFromFileInteractor_Factory(contextProvider, delayedProvider);
  }
}
