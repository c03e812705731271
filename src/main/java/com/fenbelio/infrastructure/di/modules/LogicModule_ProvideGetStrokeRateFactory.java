/*
 * Turns a GetStrokeRateInteractor from its provider into a GetStrokeRate by calling
 * LogicModule.provideGetStrokeRate, and checks that the module does not return null. The module
 * and the provider are stored once at construction. Each get() then fetches the interactor and
 * calls the module again.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.dashboard.domain.logic.implementation.GetStrokeRateInteractor;
import com.fenbelio.dashboard.domain.logic.interfaces.GetStrokeRate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvideGetStrokeRateFactory implements Factory<GetStrokeRate> {
  private final LogicModule module;

  private final Provider<GetStrokeRateInteractor> interactorProvider;

  public LogicModule_ProvideGetStrokeRateFactory(LogicModule module, Provider<GetStrokeRateInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override 
  public GetStrokeRate get() {
    // The provider is asked first, then the module method. A null from the module raises a
    // NullPointerException here rather than later, when the consumer uses it.
    return Preconditions.checkNotNull(module.provideGetStrokeRate(interactorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LogicModule_ProvideGetStrokeRateFactory create(LogicModule module, Provider<GetStrokeRateInteractor> interactorProvider) {
    return new LogicModule_ProvideGetStrokeRateFactory(module, interactorProvider);
  }

  /**
   * Makes the same call to the module without going through the provider.
   */
  public static GetStrokeRate proxyProvideGetStrokeRate(LogicModule instance, GetStrokeRateInteractor interactor) {
    return Preconditions.checkNotNull(instance.provideGetStrokeRate(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
