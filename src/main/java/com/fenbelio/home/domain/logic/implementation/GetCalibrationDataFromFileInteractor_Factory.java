/*
 * Dagger factory that builds a new GetCalibrationDataFromFileInteractor on every get, taking the
 * file system, executor and UI thread fresh from their Providers in constructor order.
 */
package com.fenbelio.home.domain.logic.implementation;

import com.fenbelio.dashboard.storage.interfaces.FileSystem;
import com.fenbelio.infrastructure.executor.interfaces.Executor;
import com.fenbelio.infrastructure.executor.interfaces.UIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCalibrationDataFromFileInteractor_Factory implements Factory<GetCalibrationDataFromFileInteractor> {
  /**
   * Providers are held rather than instances, so their scoping applies on each get.
   */
  private final Provider<FileSystem> fileSystemProvider;

  private final Provider<Executor> executorProvider;

  private final Provider<UIThread> uiThreadProvider;

  public GetCalibrationDataFromFileInteractor_Factory(
      Provider<FileSystem> fileSystemProvider,
      Provider<Executor> executorProvider,
      Provider<UIThread> uiThreadProvider) {
    this.fileSystemProvider = fileSystemProvider;
    this.executorProvider = executorProvider;
    this.uiThreadProvider = uiThreadProvider;
  }

  @Override
  public GetCalibrationDataFromFileInteractor get() {
    return new GetCalibrationDataFromFileInteractor(
        fileSystemProvider.get(), executorProvider.get(), uiThreadProvider.get());
  }

  /**
   * Static creator that does the same as calling the constructor with these providers.
   */
  public static GetCalibrationDataFromFileInteractor_Factory create(
      Provider<FileSystem> fileSystemProvider,
      Provider<Executor> executorProvider,
      Provider<UIThread> uiThreadProvider) {
    return new GetCalibrationDataFromFileInteractor_Factory(
        fileSystemProvider, executorProvider, uiThreadProvider);
  }
}
