/*
 * Factory form of DataModule's data-source binding. get fetches a FileSystemHistoryDataSource from
 * its provider and returns it through the module, typed as HistoryDataSource.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.history.repository.FileSystemHistoryDataSource;
import com.fenbelio.history.repository.HistoryDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideHistoryDataSourceFactory implements Factory<HistoryDataSource> {
  private final DataModule module;

  /**
   * The provider passed in decides how this instance is made and whether it is shared; this class
   * does not.
   */
  private final Provider<FileSystemHistoryDataSource> dataSourceProvider;

  public DataModule_ProvideHistoryDataSourceFactory(
      DataModule module, Provider<FileSystemHistoryDataSource> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public HistoryDataSource get() {
    // The module returns its argument unchanged, so a null here can only come from the provider,
    // and checkNotNull then throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideHistoryDataSource(dataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataModule_ProvideHistoryDataSourceFactory create(
      DataModule module, Provider<FileSystemHistoryDataSource> dataSourceProvider) {
    return new DataModule_ProvideHistoryDataSourceFactory(module, dataSourceProvider);
  }

  /**
   * Lets a caller that already holds a FileSystemHistoryDataSource apply the same binding and null
   * check without a factory.
   */
  public static HistoryDataSource proxyProvideHistoryDataSource(
      DataModule instance, FileSystemHistoryDataSource dataSource) {
    return Preconditions.checkNotNull(
        instance.provideHistoryDataSource(dataSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
