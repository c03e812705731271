/*
 * Supplies the UIThread binding: get takes a UIThreadImpl from its Provider, passes it to
 * ExecutorModule.provideMainThread and rejects a null result. The constructor or create wires the
 * module and provider once, after which get may be called any number of times.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.infrastructure.executor.implementation.UIThreadImpl;
import com.fenbelio.infrastructure.executor.interfaces.UIThread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExecutorModule_ProvideMainThreadFactory implements Factory<UIThread> {
  private final ExecutorModule module;

  private final Provider<UIThreadImpl> mainThreadProvider;

  public ExecutorModule_ProvideMainThreadFactory(
      ExecutorModule module, Provider<UIThreadImpl> mainThreadProvider) {
    this.module = module;
    this.mainThreadProvider = mainThreadProvider;
  }

  @Override
  public UIThread get() {
    return Preconditions.checkNotNull(
        module.provideMainThread(mainThreadProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ExecutorModule_ProvideMainThreadFactory create(
      ExecutorModule module, Provider<UIThreadImpl> mainThreadProvider) {
    return new ExecutorModule_ProvideMainThreadFactory(module, mainThreadProvider);
  }

  /**
   * Static variant for callers already holding a UIThreadImpl; it bypasses the provider but keeps
   * the same null check and message.
   */
  public static UIThread proxyProvideMainThread(
      ExecutorModule instance, UIThreadImpl mainThread) {
    return Preconditions.checkNotNull(
        instance.provideMainThread(mainThread),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
