/*
 * Binds the FileSystem interface to AndroidFileSystem by returning the injected instance
 * unchanged, so requesters of FileSystem receive that implementation.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.dashboard.storage.implementation.AndroidFileSystem;
import com.fenbelio.dashboard.storage.interfaces.FileSystem;

import dagger.Module;
import dagger.Provides;

@Module
public class StorageModule {

    @Provides
    public FileSystem provideFileSystem(AndroidFileSystem fileSystem) {
        return fileSystem;
    }
}
