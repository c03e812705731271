/*
 * Supplies ForceCurveAnalysisPresenter objects through Dagger's Factory interface. It holds
 * providers for the force-curve, breathing-pattern and timestamp-coordinates dependencies. Nothing
 * is resolved until get, which builds a new presenter on each call.
 */
package com.fenbelio.history.presenter;

import com.fenbelio.history.domain.logic.interfaces.GetBreathingPattern;
import com.fenbelio.history.domain.logic.interfaces.GetCoordinatesFromTrainingEntryTimestamp;
import com.fenbelio.history.domain.logic.interfaces.GetForceCurve;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForceCurveAnalysisPresenter_Factory implements Factory<ForceCurveAnalysisPresenter> {
  private final Provider<GetForceCurve> getForceCurveProvider;

  private final Provider<GetBreathingPattern> getBreathingPatternProvider;

  private final Provider<GetCoordinatesFromTrainingEntryTimestamp> getCoordinatesFromTrainingEntryTimestampProvider;

  public ForceCurveAnalysisPresenter_Factory(
      Provider<GetForceCurve> getForceCurveProvider,
      Provider<GetBreathingPattern> getBreathingPatternProvider,
      Provider<GetCoordinatesFromTrainingEntryTimestamp> getCoordinatesFromTrainingEntryTimestampProvider) {
    this.getForceCurveProvider = getForceCurveProvider;
    this.getBreathingPatternProvider = getBreathingPatternProvider;
    this.getCoordinatesFromTrainingEntryTimestampProvider = getCoordinatesFromTrainingEntryTimestampProvider;
  }

  /**
   * Arguments are passed in this order: force curve, breathing pattern, then coordinates lookup.
   * The presenter constructor must accept them in that order, and each provider is called once per
   * presenter.
   */
  @Override
  public ForceCurveAnalysisPresenter get() {
    return new ForceCurveAnalysisPresenter(
        getForceCurveProvider.get(),
        getBreathingPatternProvider.get(),
        getCoordinatesFromTrainingEntryTimestampProvider.get());
  }

  /**
   * Static shorthand for the constructor. It takes the same three providers and returns a new
   * factory on each call.
   */
  public static ForceCurveAnalysisPresenter_Factory create(
      Provider<GetForceCurve> getForceCurveProvider,
      Provider<GetBreathingPattern> getBreathingPatternProvider,
      Provider<GetCoordinatesFromTrainingEntryTimestamp> getCoordinatesFromTrainingEntryTimestampProvider) {
    return new ForceCurveAnalysisPresenter_Factory(
        getForceCurveProvider,
        getBreathingPatternProvider,
        getCoordinatesFromTrainingEntryTimestampProvider);
  }
}
