/*
 * Supplies a Clock to the dependency graph by calling provideClock on the held LogicModule each
 * time get runs, so the module alone decides whether a new Clock is built per call. A null from
 * the module makes checkNotNull throw a NullPointerException with the quoted message instead of
 * returning null.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.dashboard.domain.logic.implementation.Clock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LogicModule_ProvideClockFactory implements Factory<Clock> {
  private final LogicModule module;

  public LogicModule_ProvideClockFactory(LogicModule module) {
    this.module = module;
  }

  @Override
  public Clock get() {
    return Preconditions.checkNotNull(
        module.provideClock(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LogicModule_ProvideClockFactory create(LogicModule module) {
    return new LogicModule_ProvideClockFactory(module);
  }

  /**
   * Static path for callers that already hold a module; it applies the same null check without
   * building a factory.
   */
  public static Clock proxyProvideClock(LogicModule instance) {
    return Preconditions.checkNotNull(
        instance.provideClock(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
