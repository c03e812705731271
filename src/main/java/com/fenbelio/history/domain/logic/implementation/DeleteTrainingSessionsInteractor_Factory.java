/*
 * Dagger factory that returns a new DeleteTrainingSessionsInteractor on every get, taking the file
 * system and executor from their providers at that moment. The static create just wraps the
 * constructor.
 */
package com.fenbelio.history.domain.logic.implementation;

import com.fenbelio.dashboard.storage.interfaces.FileSystem;
import com.fenbelio.infrastructure.executor.interfaces.Executor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteTrainingSessionsInteractor_Factory
    implements Factory<DeleteTrainingSessionsInteractor> {
  private final Provider<FileSystem> fileSystemProvider;

  private final Provider<Executor> executorProvider;

  public DeleteTrainingSessionsInteractor_Factory(
      Provider<FileSystem> fileSystemProvider, Provider<Executor> executorProvider) {
    this.fileSystemProvider = fileSystemProvider;
    this.executorProvider = executorProvider;
  }

  /**
   * Arguments are passed in the order the constructor declares them: file system, then executor.
   */
  @Override
  public DeleteTrainingSessionsInteractor get() {
    return new DeleteTrainingSessionsInteractor(fileSystemProvider.get(), executorProvider.get());
  }

  public static DeleteTrainingSessionsInteractor_Factory create(
      Provider<FileSystem> fileSystemProvider, Provider<Executor> executorProvider) {
    return new DeleteTrainingSessionsInteractor_Factory(fileSystemProvider, executorProvider);
  }
}
