/*
 * Builds a GetCoordinatesFromTrainingEntryTimestampInteractor for Dagger from providers of the
 * file system, executor and UI thread. Each get() takes one value from every provider and passes
 * them to the constructor in that order.
 */
package com.fenbelio.history.domain.logic.implementation;

import com.fenbelio.dashboard.storage.interfaces.FileSystem;
import com.fenbelio.infrastructure.executor.interfaces.Executor;
import com.fenbelio.infrastructure.executor.interfaces.UIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCoordinatesFromTrainingEntryTimestampInteractor_Factory
    implements Factory<GetCoordinatesFromTrainingEntryTimestampInteractor> {
  private final Provider<FileSystem> fileSystemProvider;

  private final Provider<Executor> executorProvider;

  private final Provider<UIThread> uiThreadProvider;

  public GetCoordinatesFromTrainingEntryTimestampInteractor_Factory(
      Provider<FileSystem> fileSystemProvider,
      Provider<Executor> executorProvider,
      Provider<UIThread> uiThreadProvider) {
    this.fileSystemProvider = fileSystemProvider;
    this.executorProvider = executorProvider;
    this.uiThreadProvider = uiThreadProvider;
  }

  /**
   * A new interactor per call matters here, because the interactor keeps per-request fields set by
   * execute.
   */
  @Override
  public GetCoordinatesFromTrainingEntryTimestampInteractor get() {
    return new GetCoordinatesFromTrainingEntryTimestampInteractor(
        fileSystemProvider.get(), executorProvider.get(), uiThreadProvider.get());
  }

  /**
   * Static creator that only stores the providers; resolution is deferred to get().
   */
  public static GetCoordinatesFromTrainingEntryTimestampInteractor_Factory create(
      Provider<FileSystem> fileSystemProvider,
      Provider<Executor> executorProvider,
      Provider<UIThread> uiThreadProvider) {
    return new GetCoordinatesFromTrainingEntryTimestampInteractor_Factory(
        fileSystemProvider, executorProvider, uiThreadProvider);
  }
}
