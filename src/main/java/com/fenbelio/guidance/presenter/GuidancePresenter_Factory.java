/*
 * Builds GuidancePresenter objects for dependency injection from three Providers: the strain-gauge
 * reading source, the breathing-action logic and the breathing-evaluation logic. The providers are
 * stored when the factory is made and only asked for their values in get(), so each presenter
 * receives whatever instances the providers return at that moment. create() and the constructor do
 * the same thing.
 */
package com.fenbelio.guidance.presenter;

import com.fenbelio.dashboard.domain.logic.interfaces.GetStrainGaugeReading;
import com.fenbelio.guidance.domain.logic.interfaces.GetBreathingAction;
import com.fenbelio.guidance.domain.logic.interfaces.GetBreathingEvaluation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuidancePresenter_Factory implements Factory<GuidancePresenter> {
  private final Provider<GetStrainGaugeReading> getStrainGaugeReadingProvider;
  private final Provider<GetBreathingAction> getBreathingActionProvider;
  private final Provider<GetBreathingEvaluation> getBreathingEvaluationProvider;

  public GuidancePresenter_Factory(
      Provider<GetStrainGaugeReading> getStrainGaugeReadingProvider,
      Provider<GetBreathingAction> getBreathingActionProvider,
      Provider<GetBreathingEvaluation> getBreathingEvaluationProvider) {
    this.getStrainGaugeReadingProvider = getStrainGaugeReadingProvider;
    this.getBreathingActionProvider = getBreathingActionProvider;
    this.getBreathingEvaluationProvider = getBreathingEvaluationProvider;
  }

  @Override
  public GuidancePresenter get() {
    // Arguments must stay in this order (reading, action, evaluation) to match the presenter
    // constructor's parameters; each provider is called once per presenter built.
    return new GuidancePresenter(
        getStrainGaugeReadingProvider.get(), getBreathingActionProvider.get(), getBreathingEvaluationProvider.get());
  }

  public static GuidancePresenter_Factory create(
      Provider<GetStrainGaugeReading> getStrainGaugeReadingProvider,
      Provider<GetBreathingAction> getBreathingActionProvider,
      Provider<GetBreathingEvaluation> getBreathingEvaluationProvider) {
    // Static entry point matching the constructor's parameter order; it does no checks, so a null
    // provider only fails later when get() calls it.
    return new GuidancePresenter_Factory(
        getStrainGaugeReadingProvider, getBreathingActionProvider, getBreathingEvaluationProvider);
  }
}
