/*
 * Wires the DeleteTrainingSessions interface to LogicModule.provideDeleteTrainingSessions, which
 * receives a DeleteTrainingSessionsInteractor from a provider. The constructor and create build a
 * factory, and get produces the binding from it. The static proxy produces the binding from an
 * explicit module and interactor instead.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.history.domain.logic.implementation.DeleteTrainingSessionsInteractor;
import com.fenbelio.history.domain.logic.interfaces.DeleteTrainingSessions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvideDeleteTrainingSessionsFactory implements Factory<DeleteTrainingSessions> {
  private final LogicModule module;

  /**
   * Held rather than resolved once, so each get consults it anew.
   */
  private final Provider<DeleteTrainingSessionsInteractor> interactorProvider;

  public LogicModule_ProvideDeleteTrainingSessionsFactory(
      LogicModule module, Provider<DeleteTrainingSessionsInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Fails with NullPointerException if the module method returns null, before any caller sees the
   * value.
   */
  @Override
  public DeleteTrainingSessions get() {
    return Preconditions.checkNotNull(
        module.provideDeleteTrainingSessions(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LogicModule_ProvideDeleteTrainingSessionsFactory create(
      LogicModule module, Provider<DeleteTrainingSessionsInteractor> interactorProvider) {
    return new LogicModule_ProvideDeleteTrainingSessionsFactory(module, interactorProvider);
  }

  public static DeleteTrainingSessions proxyProvideDeleteTrainingSessions(
      LogicModule instance, DeleteTrainingSessionsInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.provideDeleteTrainingSessions(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
