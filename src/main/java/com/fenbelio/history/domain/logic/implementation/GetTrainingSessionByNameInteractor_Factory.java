/*
 * Dagger factory for GetTrainingSessionByNameInteractor that holds providers for the history
 * repository, the executor and the UI-thread handle. Nothing is resolved when the factory is
 * built; get() asks each provider for a value and passes them to the interactor's constructor in
 * that order.
 */
package com.fenbelio.history.domain.logic.implementation;

import com.fenbelio.history.repository.HistoryRepository;
import com.fenbelio.infrastructure.executor.interfaces.Executor;
import com.fenbelio.infrastructure.executor.interfaces.UIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTrainingSessionByNameInteractor_Factory
    implements Factory<GetTrainingSessionByNameInteractor> {
  private final Provider<HistoryRepository> repositoryProvider;

  private final Provider<Executor> executorProvider;

  private final Provider<UIThread> uiThreadProvider;

  public GetTrainingSessionByNameInteractor_Factory(
      Provider<HistoryRepository> repositoryProvider,
      Provider<Executor> executorProvider,
      Provider<UIThread> uiThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.executorProvider = executorProvider;
    this.uiThreadProvider = uiThreadProvider;
  }

  @Override
  public GetTrainingSessionByNameInteractor get() {
    // Creates a separate interactor per call, so two callers never share one instance through this
    // factory.
    return new GetTrainingSessionByNameInteractor(
        repositoryProvider.get(), executorProvider.get(), uiThreadProvider.get());
  }

  /**
   * Equivalent to calling the constructor; it only keeps the providers for later.
   */
  public static GetTrainingSessionByNameInteractor_Factory create(
      Provider<HistoryRepository> repositoryProvider,
      Provider<Executor> executorProvider,
      Provider<UIThread> uiThreadProvider) {
    return new GetTrainingSessionByNameInteractor_Factory(
        repositoryProvider, executorProvider, uiThreadProvider);
  }
}
