/*
 * Supplies ForceCurvePresenter objects to Dagger from a single GetStroke provider; the lookup is
 * deferred until get.
 */
package com.fenbelio.dashboard.presenter;

import com.fenbelio.dashboard.domain.logic.interfaces.GetStroke;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForceCurvePresenter_Factory implements Factory<ForceCurvePresenter> {
  private final Provider<GetStroke> getStrokeProvider;

  public ForceCurvePresenter_Factory(Provider<GetStroke> getStrokeProvider) {
    this.getStrokeProvider = getStrokeProvider;
  }

  /**
   * Resolves the stroke source and wraps it in a new presenter on every call.
   */
  @Override
  public ForceCurvePresenter get() {
    return new ForceCurvePresenter(getStrokeProvider.get());
  }

  /**
   * Equivalent to the constructor.
   */
  public static ForceCurvePresenter_Factory create(Provider<GetStroke> getStrokeProvider) {
    return new ForceCurvePresenter_Factory(getStrokeProvider);
  }
}
