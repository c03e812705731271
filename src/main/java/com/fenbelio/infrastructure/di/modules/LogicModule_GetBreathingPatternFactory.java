/*
 * Supplies GetBreathingPattern by taking a GetBreathingPatternInteractor from its Provider,
 * passing it to LogicModule.getBreathingPattern and refusing a null result. The module and
 * provider are fixed at construction through the constructor or create. After that, get may be
 * called repeatedly, and each call asks the provider again.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.history.domain.logic.implementation.GetBreathingPatternInteractor;
import com.fenbelio.history.domain.logic.interfaces.GetBreathingPattern;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_GetBreathingPatternFactory
    implements Factory<GetBreathingPattern> {
  private final LogicModule module;

  private final Provider<GetBreathingPatternInteractor> interactorProvider;

  public LogicModule_GetBreathingPatternFactory(
      LogicModule module, Provider<GetBreathingPatternInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GetBreathingPattern get() {
    return Preconditions.checkNotNull(
        module.getBreathingPattern(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static factory method equivalent to the constructor; it stores the arguments without checking
   * them for null.
   */
  public static LogicModule_GetBreathingPatternFactory create(
      LogicModule module, Provider<GetBreathingPatternInteractor> interactorProvider) {
    return new LogicModule_GetBreathingPatternFactory(module, interactorProvider);
  }

  public static GetBreathingPattern proxyGetBreathingPattern(
      LogicModule instance, GetBreathingPatternInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.getBreathingPattern(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
