/*
 * Dagger factory for LogSessionInFile. It stores providers for the FileSystem, the Clock and the
 * flow calibration values, and on each get resolves them in that order and constructs a new
 * logger.
 */
package com.fenbelio.dashboard.domain.logic.implementation;

import com.fenbelio.dashboard.storage.interfaces.FileSystem;
import com.fenbelio.settings.domain.logic.interfaces.GetFlowCalibrationValues;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogSessionInFile_Factory implements Factory<LogSessionInFile> {
  private final Provider<FileSystem> fileSystemProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<GetFlowCalibrationValues> getFlowCalibrationValuesProvider;

  public LogSessionInFile_Factory(
      Provider<FileSystem> fileSystemProvider,
      Provider<Clock> clockProvider,
      Provider<GetFlowCalibrationValues> getFlowCalibrationValuesProvider) {
    this.fileSystemProvider = fileSystemProvider;
    this.clockProvider = clockProvider;
    this.getFlowCalibrationValuesProvider = getFlowCalibrationValuesProvider;
  }

  /**
   * Each call returns a separate LogSessionInFile, and each one writes to the null session log
   * until its own start is called.
   */
  @Override
  public LogSessionInFile get() {
    return new LogSessionInFile(
        fileSystemProvider.get(), clockProvider.get(), getFlowCalibrationValuesProvider.get());
  }

  /**
   * Static form of the constructor with the same argument order.
   */
  public static LogSessionInFile_Factory create(
      Provider<FileSystem> fileSystemProvider,
      Provider<Clock> clockProvider,
      Provider<GetFlowCalibrationValues> getFlowCalibrationValuesProvider) {
    return new LogSessionInFile_Factory(
        fileSystemProvider, clockProvider, getFlowCalibrationValuesProvider);
  }
}
