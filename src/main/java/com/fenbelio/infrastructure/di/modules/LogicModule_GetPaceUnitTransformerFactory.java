/*
 * Supplies GetPaceUnitTransformer by fetching a GetPaceUnitTransformerInteractor from its Provider
 * and passing it through LogicModule.getPaceUnitTransformer, with a null check on the way out.
 * Create and the constructor only store the module and provider. A missing dependency therefore
 * shows up on the first get call, not when the factory is built.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.dashboard.domain.logic.implementation.GetPaceUnitTransformerInteractor;
import com.fenbelio.dashboard.domain.logic.interfaces.GetPaceUnitTransformer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_GetPaceUnitTransformerFactory
    implements Factory<GetPaceUnitTransformer> {
  private final LogicModule module;

  private final Provider<GetPaceUnitTransformerInteractor> interactorProvider;

  public LogicModule_GetPaceUnitTransformerFactory(
      LogicModule module, Provider<GetPaceUnitTransformerInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GetPaceUnitTransformer get() {
    return Preconditions.checkNotNull(
        module.getPaceUnitTransformer(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LogicModule_GetPaceUnitTransformerFactory create(
      LogicModule module, Provider<GetPaceUnitTransformerInteractor> interactorProvider) {
    return new LogicModule_GetPaceUnitTransformerFactory(module, interactorProvider);
  }

  /**
   * Static counterpart of get that takes the interactor directly and applies the same null check.
   */
  public static GetPaceUnitTransformer proxyGetPaceUnitTransformer(
      LogicModule instance, GetPaceUnitTransformerInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.getPaceUnitTransformer(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
