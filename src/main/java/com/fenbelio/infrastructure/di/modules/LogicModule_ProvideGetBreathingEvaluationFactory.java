/*
 * Produces GetBreathingEvaluation from LogicModule.provideGetBreathingEvaluation, giving it a
 * GetBreathingEvaluationInteractor. The factory keeps the module and the interactor provider and
 * combines them only when get is called. At that point it checks that the module's result is not
 * null.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.guidance.domain.logic.implementation.GetBreathingEvaluationInteractor;
import com.fenbelio.guidance.domain.logic.interfaces.GetBreathingEvaluation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvideGetBreathingEvaluationFactory implements Factory<GetBreathingEvaluation> {
  private final LogicModule module;

  /**
   * Not read until get runs, so no interactor is requested while the factory is merely built.
   */
  private final Provider<GetBreathingEvaluationInteractor> interactorProvider;

  public LogicModule_ProvideGetBreathingEvaluationFactory(
      LogicModule module, Provider<GetBreathingEvaluationInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  /**
   * A null from the module method ends in a NullPointerException carrying the message below rather
   * than a null return.
   */
  @Override
  public GetBreathingEvaluation get() {
    return Preconditions.checkNotNull(
        module.provideGetBreathingEvaluation(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LogicModule_ProvideGetBreathingEvaluationFactory create(
      LogicModule module, Provider<GetBreathingEvaluationInteractor> interactorProvider) {
    return new LogicModule_ProvideGetBreathingEvaluationFactory(module, interactorProvider);
  }

  public static GetBreathingEvaluation proxyProvideGetBreathingEvaluation(
      LogicModule instance, GetBreathingEvaluationInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.provideGetBreathingEvaluation(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
