/*
 * Provides GetCoordinatesFromTrainingEntryTimestamp to Dagger by passing a
 * GetCoordinatesFromTrainingEntryTimestampInteractor into the matching LogicModule method. The
 * factory keeps the module and interactor provider it was created with, and get resolves the
 * provider and calls the module each time. The static proxy method does the same with an explicit
 * interactor.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.history.domain.logic.implementation.GetCoordinatesFromTrainingEntryTimestampInteractor;
import com.fenbelio.history.domain.logic.interfaces.GetCoordinatesFromTrainingEntryTimestamp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvideGetCoordinatesFromTrainingEntryTimestampFactory implements Factory<GetCoordinatesFromTrainingEntryTimestamp> {
  private final LogicModule module;

  /**
   * Dagger supplies this provider; the factory only calls get on it and never caches the result.
   */
  private final Provider<GetCoordinatesFromTrainingEntryTimestampInteractor> interactorProvider;

  public LogicModule_ProvideGetCoordinatesFromTrainingEntryTimestampFactory(LogicModule module,
      Provider<GetCoordinatesFromTrainingEntryTimestampInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GetCoordinatesFromTrainingEntryTimestamp get() {
    // If the module returns null, checkNotNull throws a NullPointerException with the given
    // message, so callers never receive null from this factory.
    return Preconditions.checkNotNull(
        module.provideGetCoordinatesFromTrainingEntryTimestamp(interactorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LogicModule_ProvideGetCoordinatesFromTrainingEntryTimestampFactory create(
      LogicModule module,
      Provider<GetCoordinatesFromTrainingEntryTimestampInteractor> interactorProvider) {
    return new LogicModule_ProvideGetCoordinatesFromTrainingEntryTimestampFactory(module, interactorProvider);
  }

  public static GetCoordinatesFromTrainingEntryTimestamp proxyProvideGetCoordinatesFromTrainingEntryTimestamp(
      LogicModule instance, GetCoordinatesFromTrainingEntryTimestampInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.provideGetCoordinatesFromTrainingEntryTimestamp(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
