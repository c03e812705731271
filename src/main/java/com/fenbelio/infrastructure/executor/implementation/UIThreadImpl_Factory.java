/*
 * Stateless factory exposed as one shared INSTANCE; each get returns a new UIThreadImpl bound to
 * the main Looper.
 */
package com.fenbelio.infrastructure.executor.implementation;

import dagger.internal.Factory;

public final class UIThreadImpl_Factory implements Factory<UIThreadImpl> {
  private static final UIThreadImpl_Factory INSTANCE = new UIThreadImpl_Factory();

  @Override
  public UIThreadImpl get() {
    return new UIThreadImpl();
  }

  public static UIThreadImpl_Factory create() {
    return INSTANCE;
  }
}
