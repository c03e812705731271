/*
 * Hands out ThreadExecutor instances through one shared stateless factory; create returns that
 * singleton, but each get builds a new executor with its own pool.
 */
package com.fenbelio.infrastructure.executor.implementation;

import dagger.internal.Factory;

public final class ThreadExecutor_Factory implements Factory<ThreadExecutor> {
  private static final ThreadExecutor_Factory INSTANCE = new ThreadExecutor_Factory();

  @Override
  public ThreadExecutor get() {
    return new ThreadExecutor();
  }

  public static ThreadExecutor_Factory create() {
    return INSTANCE;
  }
}
