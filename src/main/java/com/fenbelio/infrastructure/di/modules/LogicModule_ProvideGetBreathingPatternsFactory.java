/*
 * Delivers GetBreathingPatterns by calling LogicModule.provideGetBreathingPatterns on a
 * GetBreathingPatternsInteractor and refusing a null result. The constructor and create both
 * capture the module and the interactor provider. get combines them on each call, and the static
 * proxy does the same with values passed in.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.dashboard.domain.logic.implementation.GetBreathingPatternsInteractor;
import com.fenbelio.dashboard.domain.logic.interfaces.GetBreathingPatterns;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvideGetBreathingPatternsFactory implements Factory<GetBreathingPatterns> {
  private final LogicModule module;

  /**
   * Read on each get, never stored as a resolved interactor.
   */
  private final Provider<GetBreathingPatternsInteractor> interactorProvider;

  public LogicModule_ProvideGetBreathingPatternsFactory(
      LogicModule module, Provider<GetBreathingPatternsInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Each call repeats the lookup and the module call.
   */
  @Override
  public GetBreathingPatterns get() {
    return Preconditions.checkNotNull(
        module.provideGetBreathingPatterns(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LogicModule_ProvideGetBreathingPatternsFactory create(
      LogicModule module, Provider<GetBreathingPatternsInteractor> interactorProvider) {
    return new LogicModule_ProvideGetBreathingPatternsFactory(module, interactorProvider);
  }

  /**
   * A null from provideGetBreathingPatterns throws NullPointerException here too, with the same
   * message as get.
   */
  public static GetBreathingPatterns proxyProvideGetBreathingPatterns(
      LogicModule instance, GetBreathingPatternsInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.provideGetBreathingPatterns(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
