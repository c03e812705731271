/*
 * Hands a GetStrokeInteractor, fetched from its provider, to LogicModule.provideGetStroke and
 * returns the result as the GetStroke interface. Both get() and the static proxy method apply the
 * same non-null check to what the module returns.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.dashboard.domain.logic.implementation.GetStrokeInteractor;
import com.fenbelio.dashboard.domain.logic.interfaces.GetStroke;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvideGetStrokeFactory implements Factory<GetStroke> {
  private final LogicModule module;

  private final Provider<GetStrokeInteractor> interactorProvider;

  public LogicModule_ProvideGetStrokeFactory(LogicModule module, Provider<GetStrokeInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override 
  public GetStroke get() {
    // The interactor is fetched on each call, so whether it is shared depends on how that provider
    // is scoped.
    return Preconditions.checkNotNull(module.provideGetStroke(interactorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Does the same as the constructor, so callers can build the factory without using new.
   */
  public static LogicModule_ProvideGetStrokeFactory create(LogicModule module, Provider<GetStrokeInteractor> interactorProvider) {
    return new LogicModule_ProvideGetStrokeFactory(module, interactorProvider);
  }

  public static GetStroke proxyProvideGetStroke(LogicModule instance, GetStrokeInteractor interactor) {
    return Preconditions.checkNotNull(instance.provideGetStroke(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
