/*
 * Maps the LogSession interface to the object LogicModule.provideLogSessionInFile returns for a
 * LogSessionInFile taken from fileProvider. The factory keeps both in final fields and, on each
 * get, resolves the dependency before calling the module. A null result is refused with a
 * NullPointerException; create builds the factory and proxyProvideLogSessionInFile skips it when
 * the caller already holds a LogSessionInFile.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.dashboard.domain.logic.implementation.LogSessionInFile;
import com.fenbelio.dashboard.domain.logic.interfaces.LogSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvideLogSessionInFileFactory implements Factory<LogSession> {
  private final LogicModule module;

  private final Provider<LogSessionInFile> fileProvider;

  public LogicModule_ProvideLogSessionInFileFactory(
      LogicModule module, Provider<LogSessionInFile> fileProvider) {
    this.module = module;
    this.fileProvider = fileProvider;
  }

  @Override
  public LogSession get() {
    // Nothing is cached, so each call may yield a different LogSession.
    return Preconditions.checkNotNull(
        module.provideLogSessionInFile(fileProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LogicModule_ProvideLogSessionInFileFactory create(
      LogicModule module, Provider<LogSessionInFile> fileProvider) {
    return new LogicModule_ProvideLogSessionInFileFactory(module, fileProvider);
  }

  public static LogSession proxyProvideLogSessionInFile(
      LogicModule instance, LogSessionInFile file) {
    return Preconditions.checkNotNull(
        instance.provideLogSessionInFile(file),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
