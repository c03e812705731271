/*
 * Dagger factory for AndroidFileSystem: one shared stateless factory instance whose get builds a
 * new file system object on each call.
 */
package com.fenbelio.dashboard.storage.implementation;

import dagger.internal.Factory;

public final class AndroidFileSystem_Factory implements Factory<AndroidFileSystem> {
  private static final AndroidFileSystem_Factory INSTANCE = new AndroidFileSystem_Factory();

  @Override public AndroidFileSystem get() {
    return new AndroidFileSystem();
  }

  public static AndroidFileSystem_Factory create() {
    return INSTANCE;
  }
}
