/*
 * Builds GetBreathingEvaluationInteractor objects for dependency injection. The Clock dependency
 * is taken from a Provider each time an interactor is built.
 */
package com.fenbelio.guidance.domain.logic.implementation;

import com.fenbelio.dashboard.domain.logic.implementation.Clock;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBreathingEvaluationInteractor_Factory implements Factory<GetBreathingEvaluationInteractor> {
  private final Provider<Clock> clockProvider;

  public GetBreathingEvaluationInteractor_Factory(Provider<Clock> clockProvider) {
    this.clockProvider = clockProvider;
  }

  @Override
  public GetBreathingEvaluationInteractor get() {
    // Every call returns a new evaluator, built with whatever Clock the provider returns at that
    // moment.
    return new GetBreathingEvaluationInteractor(clockProvider.get());
  }

  public static GetBreathingEvaluationInteractor_Factory create(
      Provider<Clock> clockProvider) {
    return new GetBreathingEvaluationInteractor_Factory(clockProvider);
  }
}
