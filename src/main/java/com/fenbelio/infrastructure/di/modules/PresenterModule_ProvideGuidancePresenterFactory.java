/*
 * Hands out GuidancePresenter instances made by PresenterModule.provideGuidancePresenter from
 * GetStrainGaugeReading, GetBreathingAction and GetBreathingEvaluation dependencies. The three
 * Providers are stored at construction and only consulted inside get, once each per call, so their
 * own scoping decides whether the values are shared. The static proxy method skips the Providers
 * and takes the instances directly. Both paths throw NullPointerException with the given message
 * if the module method returns null.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.dashboard.domain.logic.interfaces.GetStrainGaugeReading;
import com.fenbelio.guidance.domain.logic.interfaces.GetBreathingAction;
import com.fenbelio.guidance.domain.logic.interfaces.GetBreathingEvaluation;
import com.fenbelio.guidance.presenter.GuidancePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideGuidancePresenterFactory implements Factory<GuidancePresenter> {
  private final PresenterModule module;

  private final Provider<GetStrainGaugeReading> getStrainGaugeReadingProvider;

  private final Provider<GetBreathingAction> getBreathingActionProvider;

  private final Provider<GetBreathingEvaluation> getBreathingEvaluationProvider;

  public PresenterModule_ProvideGuidancePresenterFactory(
      PresenterModule module,
      Provider<GetStrainGaugeReading> getStrainGaugeReadingProvider,
      Provider<GetBreathingAction> getBreathingActionProvider,
      Provider<GetBreathingEvaluation> getBreathingEvaluationProvider) {
    this.module = module;
    this.getStrainGaugeReadingProvider = getStrainGaugeReadingProvider;
    this.getBreathingActionProvider = getBreathingActionProvider;
    this.getBreathingEvaluationProvider = getBreathingEvaluationProvider;
  }

  @Override
  public GuidancePresenter get() {
    // The Providers are asked in argument order. An exception from any of them escapes get
    // unchanged, and the module method is never reached.
    return Preconditions.checkNotNull(
            module.provideGuidancePresenter(
                getStrainGaugeReadingProvider.get(),
                getBreathingActionProvider.get(),
                getBreathingEvaluationProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_ProvideGuidancePresenterFactory create(
      PresenterModule module,
      Provider<GetStrainGaugeReading> getStrainGaugeReadingProvider,
      Provider<GetBreathingAction> getBreathingActionProvider,
      Provider<GetBreathingEvaluation> getBreathingEvaluationProvider) {
    return new PresenterModule_ProvideGuidancePresenterFactory(module, getStrainGaugeReadingProvider, getBreathingActionProvider, getBreathingEvaluationProvider);
  }

  public static GuidancePresenter proxyProvideGuidancePresenter(
      PresenterModule instance,
      GetStrainGaugeReading getStrainGaugeReading,
      GetBreathingAction getBreathingAction,
      GetBreathingEvaluation getBreathingEvaluation) {
    // No Provider lookup happens here, so this path suits callers that have already resolved the
    // three dependencies themselves.
    return Preconditions.checkNotNull(
            instance.provideGuidancePresenter(getStrainGaugeReading, getBreathingAction, getBreathingEvaluation),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
