/*
 * Builds a GetForceCurveInteractor for Dagger. It keeps providers for the file system, executor
 * and UI thread, and each get() takes one value from each and passes them to the constructor in
 * that order.
 */
package com.fenbelio.history.domain.logic.implementation;

import com.fenbelio.dashboard.storage.interfaces.FileSystem;
import com.fenbelio.infrastructure.executor.interfaces.Executor;
import com.fenbelio.infrastructure.executor.interfaces.UIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetForceCurveInteractor_Factory
    implements Factory<GetForceCurveInteractor> {
  private final Provider<FileSystem> fileSystemProvider;

  private final Provider<Executor> executorProvider;

  private final Provider<UIThread> uiThreadProvider;

  public GetForceCurveInteractor_Factory(
      Provider<FileSystem> fileSystemProvider,
      Provider<Executor> executorProvider,
      Provider<UIThread> uiThreadProvider) {
    this.fileSystemProvider = fileSystemProvider;
    this.executorProvider = executorProvider;
    this.uiThreadProvider = uiThreadProvider;
  }

  /**
   * A fresh interactor per call also gets a fresh lastStrokeNumber, which otherwise persists
   * across runs of one instance.
   */
  @Override
  public GetForceCurveInteractor get() {
    return new GetForceCurveInteractor(
        fileSystemProvider.get(), executorProvider.get(), uiThreadProvider.get());
  }

  /**
   * Static creator that only stores the providers until get() is called.
   */
  public static GetForceCurveInteractor_Factory create(
      Provider<FileSystem> fileSystemProvider,
      Provider<Executor> executorProvider,
      Provider<UIThread> uiThreadProvider) {
    return new GetForceCurveInteractor_Factory(
        fileSystemProvider, executorProvider, uiThreadProvider);
  }
}
