/*
 * Supplies GetBreathingPatternForBiathlon: get fetches a GetBreathingPatternForBiathlonInteractor
 * from its Provider and hands it to LogicModule.getBreathingPatternForBiathlon. It returns the
 * result only if it is not null. Nothing is cached, so every get call runs the provider and the
 * module method again.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.history.domain.logic.implementation.GetBreathingPatternForBiathlonInteractor;
import com.fenbelio.history.domain.logic.interfaces.GetBreathingPatternForBiathlon;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_GetBreathingPatternForBiathlonFactory
    implements Factory<GetBreathingPatternForBiathlon> {
  private final LogicModule module;

  private final Provider<GetBreathingPatternForBiathlonInteractor> interactorProvider;

  public LogicModule_GetBreathingPatternForBiathlonFactory(
      LogicModule module,
      Provider<GetBreathingPatternForBiathlonInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  /**
   * A null from the module method throws NullPointerException with the fixed message rather than
   * returning null to the caller.
   */
  @Override
  public GetBreathingPatternForBiathlon get() {
    return Preconditions.checkNotNull(
        module.getBreathingPatternForBiathlon(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LogicModule_GetBreathingPatternForBiathlonFactory create(
      LogicModule module,
      Provider<GetBreathingPatternForBiathlonInteractor> interactorProvider) {
    return new LogicModule_GetBreathingPatternForBiathlonFactory(module, interactorProvider);
  }

  /**
   * Lets a caller that holds the interactor get the same checked result without going through a
   * provider.
   */
  public static GetBreathingPatternForBiathlon proxyGetBreathingPatternForBiathlon(
      LogicModule instance, GetBreathingPatternForBiathlonInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.getBreathingPatternForBiathlon(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
