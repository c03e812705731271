/*
 * Factory for the Delayed binding. Each get fetches a DelayedHandler from its provider and returns
 * it through ExecutorModule as a Delayed.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.infrastructure.executor.implementation.DelayedHandler;
import com.fenbelio.infrastructure.executor.interfaces.Delayed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExecutorModule_ProvideDelayedFactory implements Factory<Delayed> {
  private final ExecutorModule module;

  /**
   * Asked again on every get, so whether callers share a handler depends entirely on this
   * provider.
   */
  private final Provider<DelayedHandler> delayedHandlerProvider;

  public ExecutorModule_ProvideDelayedFactory(
      ExecutorModule module, Provider<DelayedHandler> delayedHandlerProvider) {
    this.module = module;
    this.delayedHandlerProvider = delayedHandlerProvider;
  }

  @Override
  public Delayed get() {
    // The module returns its argument unchanged, so a null can only start in the provider, and
    // checkNotNull turns it into a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideDelayed(delayedHandlerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ExecutorModule_ProvideDelayedFactory create(
      ExecutorModule module, Provider<DelayedHandler> delayedHandlerProvider) {
    return new ExecutorModule_ProvideDelayedFactory(module, delayedHandlerProvider);
  }

  /**
   * Static route for callers that already hold a DelayedHandler, with the same null check as get.
   */
  public static Delayed proxyProvideDelayed(ExecutorModule instance, DelayedHandler delayedHandler) {
    return Preconditions.checkNotNull(
        instance.provideDelayed(delayedHandler),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
