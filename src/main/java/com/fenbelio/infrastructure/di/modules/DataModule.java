/*
 * Binds history storage and two preference stores as singletons. The repository is built on top of
 * the data source, and the data source is the file-system implementation passed through unchanged.
 */
package com.fenbelio.infrastructure.di.modules;

import android.content.Context;

import com.fenbelio.dashboard.domain.model.SessionPreferences;
import com.fenbelio.history.repository.FileSystemHistoryDataSource;
import com.fenbelio.history.repository.HistoryDataSource;
import com.fenbelio.history.repository.HistoryRepository;
import com.fenbelio.settings.domain.model.SweetzpotPreferences;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class DataModule {

    @Provides @Singleton public HistoryRepository provideHistoryRepository(HistoryDataSource dataSource) {
        return new HistoryRepository(dataSource);
    }

    /**
     * Returns its argument as is, so a request for HistoryDataSource yields the
     * FileSystemHistoryDataSource instance. Switching storage means changing this parameter type.
     */
    @Provides @Singleton public HistoryDataSource provideHistoryDataSource(FileSystemHistoryDataSource dataSource) {
        return dataSource;
    }

    /**
     * Both preference objects are built from the injected Context, and the singleton scope keeps
     * one of each for the scope's life.
     */
    @Provides @Singleton public SweetzpotPreferences provideSweetzpotPreferences(Context context) {
        return new SweetzpotPreferences(context);
    }

    @Provides @Singleton public SessionPreferences provideSessionPreferences(Context context) {
        return new SessionPreferences(context);
    }

}
