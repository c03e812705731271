/*
 * Supplies ComputePace by fetching a ComputePaceInteractor from its Provider, passing it to
 * LogicModule.provideComputePace and refusing a null result. Construction only stores the module
 * and provider, and each get call then queries the provider and the module method again.
 * proxyProvideComputePace gives the same checked call without a provider.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.dashboard.domain.logic.implementation.ComputePaceInteractor;
import com.fenbelio.dashboard.domain.logic.interfaces.ComputePace;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvideComputePaceFactory
    implements Factory<ComputePace> {
  private final LogicModule module;

  private final Provider<ComputePaceInteractor> interactorProvider;

  public LogicModule_ProvideComputePaceFactory(
      LogicModule module, Provider<ComputePaceInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ComputePace get() {
    return Preconditions.checkNotNull(
        module.provideComputePace(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LogicModule_ProvideComputePaceFactory create(
      LogicModule module, Provider<ComputePaceInteractor> interactorProvider) {
    return new LogicModule_ProvideComputePaceFactory(module, interactorProvider);
  }

  /**
   * Takes the interactor directly, so the caller decides which instance the module receives.
   */
  public static ComputePace proxyProvideComputePace(
      LogicModule instance, ComputePaceInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.provideComputePace(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
