/*
 * Dagger factory for ConvertBreathingToXMLInteractor that keeps providers for the file system,
 * executor and UI thread. Each get pulls a value from every provider and builds a new interactor,
 * so callers never share an interactor instance. create wraps the given providers in a new
 * factory.
 */
package com.fenbelio.dashboard.storage.implementation;

import com.fenbelio.dashboard.storage.interfaces.FileSystem;
import com.fenbelio.infrastructure.executor.interfaces.Executor;
import com.fenbelio.infrastructure.executor.interfaces.UIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConvertBreathingToXMLInteractor_Factory implements Factory<ConvertBreathingToXMLInteractor> {
  private final Provider<FileSystem> fileSystemProvider;

  private final Provider<Executor> executorProvider;

  private final Provider<UIThread> uiThreadProvider;

  public ConvertBreathingToXMLInteractor_Factory(
      Provider<FileSystem> fileSystemProvider,
      Provider<Executor> executorProvider,
      Provider<UIThread> uiThreadProvider) {
    this.fileSystemProvider = fileSystemProvider;
    this.executorProvider = executorProvider;
    this.uiThreadProvider = uiThreadProvider;
  }

  @Override
  public ConvertBreathingToXMLInteractor get() {
    // The argument order matches the @Inject constructor: file system, executor, UI thread.
    return new ConvertBreathingToXMLInteractor(fileSystemProvider.get(), executorProvider.get(), uiThreadProvider.get());
  }

  public static ConvertBreathingToXMLInteractor_Factory create(
      Provider<FileSystem> fileSystemProvider,
      Provider<Executor> executorProvider,
      Provider<UIThread> uiThreadProvider) {
    return new ConvertBreathingToXMLInteractor_Factory(fileSystemProvider, executorProvider, uiThreadProvider);
  }
}
