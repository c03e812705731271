/*
 * Supplies FileSystem by taking an AndroidFileSystem from its provider and passing it through
 * StorageModule.provideFileSystem, which returns it as is. Preconditions.checkNotNull turns a null
 * result into a NullPointerException with the given message.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.dashboard.storage.implementation.AndroidFileSystem;
import com.fenbelio.dashboard.storage.interfaces.FileSystem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvideFileSystemFactory
  implements Factory<FileSystem> {
  private final StorageModule module;

  private final Provider<AndroidFileSystem> fileSystemProvider;

  public StorageModule_ProvideFileSystemFactory(StorageModule module,
      Provider<AndroidFileSystem> fileSystemProvider) {
    this.module = module;
    this.fileSystemProvider = fileSystemProvider;
  }

  /**
   * Resolves the AndroidFileSystem provider on each call; this factory keeps no instance of its
   * own.
   */
  @Override
  public FileSystem get() {
    return Preconditions.checkNotNull(
        module.provideFileSystem(fileSystemProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StorageModule_ProvideFileSystemFactory create(StorageModule module,
      Provider<AndroidFileSystem> fileSystemProvider) {
    return new StorageModule_ProvideFileSystemFactory(module, fileSystemProvider);
  }

  /**
   * Same mapping for an AndroidFileSystem that is already built, bypassing the provider.
   */
  public static FileSystem proxyProvideFileSystem(StorageModule instance,
      AndroidFileSystem fileSystem) {
    return Preconditions.checkNotNull(instance.provideFileSystem(fileSystem), "Cannot return null from a non-@Nullable @Provides method");
  }
}
