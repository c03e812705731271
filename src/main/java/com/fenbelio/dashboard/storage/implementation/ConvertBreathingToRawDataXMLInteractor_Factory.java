/*
 * Dagger factory that holds providers for the file system, executor and UI thread, and on each get
 * draws one instance from each provider and passes them to a new
 * ConvertBreathingToRawDataXMLInteractor. create returns a new factory on every call because each
 * factory carries its own providers.
 */
package com.fenbelio.dashboard.storage.implementation;

import com.fenbelio.dashboard.storage.interfaces.FileSystem;
import com.fenbelio.infrastructure.executor.interfaces.Executor;
import com.fenbelio.infrastructure.executor.interfaces.UIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConvertBreathingToRawDataXMLInteractor_Factory implements Factory<ConvertBreathingToRawDataXMLInteractor> {
  private final Provider<FileSystem> fileSystemProvider;

  private final Provider<Executor> executorProvider;

  private final Provider<UIThread> uiThreadProvider;

  public ConvertBreathingToRawDataXMLInteractor_Factory(
      Provider<FileSystem> fileSystemProvider,
      Provider<Executor> executorProvider,
      Provider<UIThread> uiThreadProvider) {
    this.fileSystemProvider = fileSystemProvider;
    this.executorProvider = executorProvider;
    this.uiThreadProvider = uiThreadProvider;
  }

  @Override
  public ConvertBreathingToRawDataXMLInteractor get() {
    // The providers are queried on every get, so whether the collaborators are shared depends on
    // the providers themselves.
    return new ConvertBreathingToRawDataXMLInteractor(fileSystemProvider.get(), executorProvider.get(), uiThreadProvider.get());
  }

  public static ConvertBreathingToRawDataXMLInteractor_Factory create(
      Provider<FileSystem> fileSystemProvider,
      Provider<Executor> executorProvider,
      Provider<UIThread> uiThreadProvider) {
    return new ConvertBreathingToRawDataXMLInteractor_Factory(fileSystemProvider, executorProvider, uiThreadProvider);
  }
}
