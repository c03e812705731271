/*
 * Exposes the LogCalibrationData interface by passing a LogCalibrationDataInFile from fileProvider
 * to LogicModule.provideLogCalibrationDataInFile. Unlike the interactor-based factories, the
 * dependency here is the concrete LogCalibrationDataInFile type, and the module chooses what to
 * return for it. Every get call resolves it, calls the module, and throws a NullPointerException
 * with the quoted message if the module gives back null; the static proxy method runs that same
 * path for a caller-held object.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.home.domain.logic.implementation.LogCalibrationDataInFile;
import com.fenbelio.home.domain.logic.interfaces.LogCalibrationData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvideLogCalibrationDataInFileFactory
    implements Factory<LogCalibrationData> {
  private final LogicModule module;

  private final Provider<LogCalibrationDataInFile> fileProvider;

  public LogicModule_ProvideLogCalibrationDataInFileFactory(
      LogicModule module, Provider<LogCalibrationDataInFile> fileProvider) {
    this.module = module;
    this.fileProvider = fileProvider;
  }

  @Override
  public LogCalibrationData get() {
    // fileProvider is asked on every call, so a new or shared object depends on its scoping.
    return Preconditions.checkNotNull(
        module.provideLogCalibrationDataInFile(fileProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LogicModule_ProvideLogCalibrationDataInFileFactory create(
      LogicModule module, Provider<LogCalibrationDataInFile> fileProvider) {
    return new LogicModule_ProvideLogCalibrationDataInFileFactory(module, fileProvider);
  }

  public static LogCalibrationData proxyProvideLogCalibrationDataInFile(
      LogicModule instance, LogCalibrationDataInFile file) {
    return Preconditions.checkNotNull(
        instance.provideLogCalibrationDataInFile(file),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
