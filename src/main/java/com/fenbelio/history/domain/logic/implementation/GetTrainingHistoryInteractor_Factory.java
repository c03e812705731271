/*
 * Dagger factory that builds a GetTrainingHistoryInteractor from three providers: the history
 * repository, the background executor and the UI-thread handle. The providers are only stored at
 * construction and are not resolved until get() is called, so each get() pulls its values from
 * them at that moment.
 */
package com.fenbelio.history.domain.logic.implementation;

import com.fenbelio.history.repository.HistoryRepository;
import com.fenbelio.infrastructure.executor.interfaces.Executor;
import com.fenbelio.infrastructure.executor.interfaces.UIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTrainingHistoryInteractor_Factory
    implements Factory<GetTrainingHistoryInteractor> {
  private final Provider<HistoryRepository> repositoryProvider;

  private final Provider<Executor> executorProvider;

  private final Provider<UIThread> uiThreadProvider;

  public GetTrainingHistoryInteractor_Factory(
      Provider<HistoryRepository> repositoryProvider,
      Provider<Executor> executorProvider,
      Provider<UIThread> uiThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.executorProvider = executorProvider;
    this.uiThreadProvider = uiThreadProvider;
  }

  @Override
  public GetTrainingHistoryInteractor get() {
    // Builds a new interactor on every call; whether the repository, executor and UI thread are
    // shared between calls depends on how their own providers are scoped.
    return new GetTrainingHistoryInteractor(
        repositoryProvider.get(), executorProvider.get(), uiThreadProvider.get());
  }

  /**
   * Static shortcut that only wraps the given providers; no dependency is resolved here.
   */
  public static GetTrainingHistoryInteractor_Factory create(
      Provider<HistoryRepository> repositoryProvider,
      Provider<Executor> executorProvider,
      Provider<UIThread> uiThreadProvider) {
    return new GetTrainingHistoryInteractor_Factory(
        repositoryProvider, executorProvider, uiThreadProvider);
  }
}
