/*
 * Supplies PacePresenter objects to Dagger from a pace source and a pace unit transformer; both
 * are resolved only in get.
 */
package com.fenbelio.dashboard.presenter;

import com.fenbelio.dashboard.domain.logic.interfaces.GetPace;
import com.fenbelio.dashboard.domain.logic.interfaces.GetPaceUnitTransformer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PacePresenter_Factory implements Factory<PacePresenter> {
  private final Provider<GetPace> getPaceProvider;

  private final Provider<GetPaceUnitTransformer> getPaceUnitTransformerProvider;

  public PacePresenter_Factory(
      Provider<GetPace> getPaceProvider,
      Provider<GetPaceUnitTransformer> getPaceUnitTransformerProvider) {
    this.getPaceProvider = getPaceProvider;
    this.getPaceUnitTransformerProvider = getPaceUnitTransformerProvider;
  }

  /**
   * Calls the pace provider, then the transformer provider, and returns a new presenter each time.
   */
  @Override
  public PacePresenter get() {
    return new PacePresenter(getPaceProvider.get(), getPaceUnitTransformerProvider.get());
  }

  /**
   * Static form of the constructor; it stores both providers unresolved.
   */
  public static PacePresenter_Factory create(
      Provider<GetPace> getPaceProvider,
      Provider<GetPaceUnitTransformer> getPaceUnitTransformerProvider) {
    return new PacePresenter_Factory(getPaceProvider, getPaceUnitTransformerProvider);
  }
}
