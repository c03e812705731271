/*
 * Stateless factory shared through one INSTANCE; each get builds a new DelayedHandler, whose
 * Handler binds to the calling thread's Looper.
 */
package com.fenbelio.infrastructure.executor.implementation;

import dagger.internal.Factory;

public final class DelayedHandler_Factory implements Factory<DelayedHandler> {
  private static final DelayedHandler_Factory INSTANCE = new DelayedHandler_Factory();

  @Override
  public DelayedHandler get() {
    return new DelayedHandler();
  }

  public static DelayedHandler_Factory create() {
    return INSTANCE;
  }
}
