/*
 * A Dagger factory for GetShotsInteractor that holds providers for the file system, executor, UI
 * thread and delayed runner and builds an interactor from their current values.
 */
package com.fenbelio.history.domain.logic.implementation;

import com.fenbelio.dashboard.storage.interfaces.FileSystem;
import com.fenbelio.infrastructure.executor.interfaces.Delayed;
import com.fenbelio.infrastructure.executor.interfaces.Executor;
import com.fenbelio.infrastructure.executor.interfaces.UIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetShotsInteractor_Factory implements Factory<GetShotsInteractor> {
  private final Provider<FileSystem> fileSystemProvider;

  private final Provider<Executor> executorProvider;

  private final Provider<UIThread> uiThreadProvider;

  private final Provider<Delayed> delayedProvider;

  public GetShotsInteractor_Factory(
      Provider<FileSystem> fileSystemProvider,
      Provider<Executor> executorProvider,
      Provider<UIThread> uiThreadProvider,
      Provider<Delayed> delayedProvider) {
    this.fileSystemProvider = fileSystemProvider;
    this.executorProvider = executorProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.delayedProvider = delayedProvider;
  }

  @Override
  public GetShotsInteractor get() {
    // A new interactor is constructed on every get; this matters because GetShotsInteractor keeps
    // request and retry state in its fields.
    return new GetShotsInteractor(fileSystemProvider.get(), executorProvider.get(), uiThreadProvider.get(), delayedProvider.get());
  }

  public static GetShotsInteractor_Factory create(
      Provider<FileSystem> fileSystemProvider,
      Provider<Executor> executorProvider,
      Provider<UIThread> uiThreadProvider,
      Provider<Delayed> delayedProvider) {
    // A static entry point that does the same as the constructor, wrapping the four providers in a
    // new factory.
    return new GetShotsInteractor_Factory(fileSystemProvider, executorProvider, uiThreadProvider, delayedProvider);
  }
}
