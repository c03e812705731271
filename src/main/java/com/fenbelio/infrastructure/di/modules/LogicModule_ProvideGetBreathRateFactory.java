/*
 * Provides GetBreathRate by calling LogicModule.provideGetBreathRate with a
 * GetBreathRateInteractor. The interactor is drawn from interactorProvider in get or passed in to
 * the static proxy. Both paths reject a null result with a NullPointerException.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.dashboard.domain.logic.implementation.GetBreathRateInteractor;
import com.fenbelio.dashboard.domain.logic.interfaces.GetBreathRate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds nothing beyond its final module and provider references, so get may be called repeatedly.
 */
public final class LogicModule_ProvideGetBreathRateFactory implements Factory<GetBreathRate> {
  private final LogicModule module;

  private final Provider<GetBreathRateInteractor> interactorProvider;

  public LogicModule_ProvideGetBreathRateFactory(
      LogicModule module, Provider<GetBreathRateInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  /**
   * No result is cached; each call asks the provider and the module again.
   */
  @Override
  public GetBreathRate get() {
    return Preconditions.checkNotNull(
        module.provideGetBreathRate(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LogicModule_ProvideGetBreathRateFactory create(
      LogicModule module, Provider<GetBreathRateInteractor> interactorProvider) {
    return new LogicModule_ProvideGetBreathRateFactory(module, interactorProvider);
  }

  /**
   * Calls the module method on the given interactor directly, with no provider lookup.
   */
  public static GetBreathRate proxyProvideGetBreathRate(
      LogicModule instance, GetBreathRateInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.provideGetBreathRate(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
