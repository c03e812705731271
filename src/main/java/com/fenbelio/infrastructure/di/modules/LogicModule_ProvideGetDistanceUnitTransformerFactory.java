/*
 * Supplies GetDistanceUnitTransformer by passing a GetDistanceUnitTransformerInteractor into
 * LogicModule.provideGetDistanceUnitTransformer. The module and provider are fixed when the
 * factory is built through create or the constructor, and each get resolves the interactor and
 * calls the module. The static proxy method covers callers that already hold the interactor.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.dashboard.domain.logic.implementation.GetDistanceUnitTransformerInteractor;
import com.fenbelio.dashboard.domain.logic.interfaces.GetDistanceUnitTransformer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvideGetDistanceUnitTransformerFactory implements Factory<GetDistanceUnitTransformer> {
  private final LogicModule module;

  private final Provider<GetDistanceUnitTransformerInteractor> interactorProvider;

  public LogicModule_ProvideGetDistanceUnitTransformerFactory(LogicModule module,
      Provider<GetDistanceUnitTransformerInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GetDistanceUnitTransformer get() {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // rather than passing null on.
    return Preconditions.checkNotNull(
        module.provideGetDistanceUnitTransformer(interactorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LogicModule_ProvideGetDistanceUnitTransformerFactory create(LogicModule module,
      Provider<GetDistanceUnitTransformerInteractor> interactorProvider) {
    return new LogicModule_ProvideGetDistanceUnitTransformerFactory(module, interactorProvider);
  }

  /**
   * Does not touch interactorProvider, so it works without a factory instance.
   */
  public static GetDistanceUnitTransformer proxyProvideGetDistanceUnitTransformer(
      LogicModule instance, GetDistanceUnitTransformerInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.provideGetDistanceUnitTransformer(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
