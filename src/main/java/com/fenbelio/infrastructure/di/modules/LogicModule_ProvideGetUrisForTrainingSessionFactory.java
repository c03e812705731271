/*
 * Provides GetUrisForTrainingSession by passing a GetUrisForTrainingSessionInteractor from
 * interactorProvider into LogicModule.provideGetUrisForTrainingSession. The module and provider
 * are fixed at construction and never replaced, so one factory always asks the same module. A null
 * return is rejected with a NullPointerException instead of reaching the injection site, and
 * proxyProvideGetUrisForTrainingSession does the same for an interactor handed in directly.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.history.domain.logic.implementation.GetUrisForTrainingSessionInteractor;
import com.fenbelio.history.domain.logic.interfaces.GetUrisForTrainingSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvideGetUrisForTrainingSessionFactory
    implements Factory<GetUrisForTrainingSession> {
  private final LogicModule module;

  private final Provider<GetUrisForTrainingSessionInteractor> interactorProvider;

  public LogicModule_ProvideGetUrisForTrainingSessionFactory(
      LogicModule module, Provider<GetUrisForTrainingSessionInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GetUrisForTrainingSession get() {
    // The interactor comes from the provider on each call, so its lifetime follows the provider's
    // scope, not this factory.
    return Preconditions.checkNotNull(
        module.provideGetUrisForTrainingSession(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LogicModule_ProvideGetUrisForTrainingSessionFactory create(
      LogicModule module, Provider<GetUrisForTrainingSessionInteractor> interactorProvider) {
    return new LogicModule_ProvideGetUrisForTrainingSessionFactory(module, interactorProvider);
  }

  public static GetUrisForTrainingSession proxyProvideGetUrisForTrainingSession(
      LogicModule instance, GetUrisForTrainingSessionInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.provideGetUrisForTrainingSession(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
