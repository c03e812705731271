/*
 * Builds a HistoryRepository on each get by fetching a HistoryDataSource from its provider and
 * passing it to DataModule.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.history.repository.HistoryDataSource;
import com.fenbelio.history.repository.HistoryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideHistoryRepositoryFactory
    implements Factory<HistoryRepository> {
  private final DataModule module;

  /**
   * Asked again on every get, so repositories from repeated calls share a data source only if this
   * provider returns the same one.
   */
  private final Provider<HistoryDataSource> dataSourceProvider;

  public DataModule_ProvideHistoryRepositoryFactory(
      DataModule module, Provider<HistoryDataSource> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public HistoryRepository get() {
    // Every call constructs a new repository, so keeping one per singleton scope relies on the
    // caller caching the result. A null result raises NullPointerException.
    return Preconditions.checkNotNull(
        module.provideHistoryRepository(dataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataModule_ProvideHistoryRepositoryFactory create(
      DataModule module, Provider<HistoryDataSource> dataSourceProvider) {
    return new DataModule_ProvideHistoryRepositoryFactory(module, dataSourceProvider);
  }

  /**
   * Proxies {@link DataModule#provideHistoryRepository(HistoryDataSource)}.
   */
  public static HistoryRepository proxyProvideHistoryRepository(
      DataModule instance, HistoryDataSource dataSource) {
    // Same as get, but takes an already resolved data source directly instead of asking a
    // provider.
    return Preconditions.checkNotNull(
        instance.provideHistoryRepository(dataSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
