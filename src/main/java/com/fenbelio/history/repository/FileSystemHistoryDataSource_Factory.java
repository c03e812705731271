/*
 * Builds a FileSystemHistoryDataSource for dependency injection. Each call to get takes a file
 * system and a session-summary reader from their providers, so every call constructs a new data
 * source.
 */
package com.fenbelio.history.repository;

import com.fenbelio.dashboard.storage.interfaces.FileSystem;
import com.fenbelio.history.domain.logic.interfaces.GetSessionSummaryFromFile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileSystemHistoryDataSource_Factory
    implements Factory<FileSystemHistoryDataSource> {
  private final Provider<FileSystem> fileSystemProvider;

  private final Provider<GetSessionSummaryFromFile> getSessionSummaryFromFileProvider;

  public FileSystemHistoryDataSource_Factory(
      Provider<FileSystem> fileSystemProvider,
      Provider<GetSessionSummaryFromFile> getSessionSummaryFromFileProvider) {
    this.fileSystemProvider = fileSystemProvider;
    this.getSessionSummaryFromFileProvider = getSessionSummaryFromFileProvider;
  }

  @Override
  public FileSystemHistoryDataSource get() {
    // The providers are queried on every call, so whether the two dependencies are shared between
    // data sources depends on how they themselves are bound.
    return new FileSystemHistoryDataSource(
        fileSystemProvider.get(), getSessionSummaryFromFileProvider.get());
  }

  /**
   * A static alternative to the constructor that keeps the same two providers.
   */
  public static FileSystemHistoryDataSource_Factory create(
      Provider<FileSystem> fileSystemProvider,
      Provider<GetSessionSummaryFromFile> getSessionSummaryFromFileProvider) {
    return new FileSystemHistoryDataSource_Factory(
        fileSystemProvider, getSessionSummaryFromFileProvider);
  }
}
