/*
 * Supplies GetTrainingHistory by handing a GetTrainingHistoryInteractor to
 * LogicModule.provideGetTrainingHistory. The factory keeps the module and a provider; on each get
 * it resolves the interactor first, so any failure building the interactor surfaces before the
 * module is called. A null from the module is turned into a NullPointerException, and
 * proxyProvideGetTrainingHistory applies the same check when the interactor is supplied by the
 * caller.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.history.domain.logic.implementation.GetTrainingHistoryInteractor;
import com.fenbelio.history.domain.logic.interfaces.GetTrainingHistory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvideGetTrainingHistoryFactory
    implements Factory<GetTrainingHistory> {
  private final LogicModule module;

  private final Provider<GetTrainingHistoryInteractor> interactorProvider;

  public LogicModule_ProvideGetTrainingHistoryFactory(
      LogicModule module, Provider<GetTrainingHistoryInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GetTrainingHistory get() {
    // A fresh provider lookup happens per call; no result is cached in this factory.
    return Preconditions.checkNotNull(
        module.provideGetTrainingHistory(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LogicModule_ProvideGetTrainingHistoryFactory create(
      LogicModule module, Provider<GetTrainingHistoryInteractor> interactorProvider) {
    return new LogicModule_ProvideGetTrainingHistoryFactory(module, interactorProvider);
  }

  public static GetTrainingHistory proxyProvideGetTrainingHistory(
      LogicModule instance, GetTrainingHistoryInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.provideGetTrainingHistory(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
