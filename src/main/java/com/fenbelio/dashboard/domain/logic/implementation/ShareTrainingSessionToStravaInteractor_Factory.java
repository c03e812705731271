/*
 * Creates ShareTrainingSessionToStravaInteractor instances for dependency injection: it keeps
 * providers for the token lookup, file system, executor and UI thread, and each get call resolves
 * all four and passes them to the interactor constructor.
 */
package com.fenbelio.dashboard.domain.logic.implementation;

import com.fenbelio.dashboard.domain.logic.interfaces.GetToken;
import com.fenbelio.dashboard.storage.interfaces.FileSystem;
import com.fenbelio.infrastructure.executor.interfaces.Executor;
import com.fenbelio.infrastructure.executor.interfaces.UIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareTrainingSessionToStravaInteractor_Factory
    implements Factory<ShareTrainingSessionToStravaInteractor> {
  /**
   * The providers are held, not their values, so each get call asks them again.
   */
  private final Provider<GetToken> getTokenProvider;

  private final Provider<FileSystem> fileSystemProvider;

  private final Provider<Executor> executorProvider;

  private final Provider<UIThread> uiThreadProvider;

  public ShareTrainingSessionToStravaInteractor_Factory(
      Provider<GetToken> getTokenProvider,
      Provider<FileSystem> fileSystemProvider,
      Provider<Executor> executorProvider,
      Provider<UIThread> uiThreadProvider) {
    this.getTokenProvider = getTokenProvider;
    this.fileSystemProvider = fileSystemProvider;
    this.executorProvider = executorProvider;
    this.uiThreadProvider = uiThreadProvider;
  }

  @Override
  public ShareTrainingSessionToStravaInteractor get() {
    // Argument order must match the interactor's constructor: token lookup, file system, executor,
    // UI thread.
    return new ShareTrainingSessionToStravaInteractor(
        getTokenProvider.get(),
        fileSystemProvider.get(),
        executorProvider.get(),
        uiThreadProvider.get());
  }

  /**
   * Static shortcut with the same parameters as the constructor, which it simply calls.
   */
  public static ShareTrainingSessionToStravaInteractor_Factory create(
      Provider<GetToken> getTokenProvider,
      Provider<FileSystem> fileSystemProvider,
      Provider<Executor> executorProvider,
      Provider<UIThread> uiThreadProvider) {
    return new ShareTrainingSessionToStravaInteractor_Factory(
        getTokenProvider, fileSystemProvider, executorProvider, uiThreadProvider);
  }
}
