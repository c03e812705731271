/*
 * Dagger factory that builds a new LogCalibrationDataInFile on every get, passing the FileSystem
 * taken from its Provider.
 */
package com.fenbelio.home.domain.logic.implementation;

import com.fenbelio.dashboard.storage.interfaces.FileSystem;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogCalibrationDataInFile_Factory implements Factory<LogCalibrationDataInFile> {
  private final Provider<FileSystem> fileSystemProvider;

  public LogCalibrationDataInFile_Factory(Provider<FileSystem> fileSystemProvider) {
    this.fileSystemProvider = fileSystemProvider;
  }

  @Override
  public LogCalibrationDataInFile get() {
    return new LogCalibrationDataInFile(
        fileSystemProvider.get());
  }

  public static LogCalibrationDataInFile_Factory create(
      Provider<FileSystem> fileSystemProvider) {
    return new LogCalibrationDataInFile_Factory(fileSystemProvider);
  }
}
