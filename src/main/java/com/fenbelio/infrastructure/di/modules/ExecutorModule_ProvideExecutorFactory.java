/*
 * Supplies an Executor by handing a ThreadExecutor from an injected Provider to
 * ExecutorModule.provideExecutor and refusing a null result. A caller first builds the factory
 * with create or the constructor, then calls get whenever an Executor is needed.
 * proxyProvideExecutor runs the same module call for a caller that already holds a ThreadExecutor.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.infrastructure.executor.implementation.ThreadExecutor;
import com.fenbelio.infrastructure.executor.interfaces.Executor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExecutorModule_ProvideExecutorFactory implements Factory<Executor> {
  private final ExecutorModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  public ExecutorModule_ProvideExecutorFactory(
      ExecutorModule module, Provider<ThreadExecutor> threadExecutorProvider) {
    this.module = module;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  /**
   * Keeps no copy of the result: every call asks the provider again and reruns the module method,
   * and a null return raises NullPointerException carrying the message below.
   */
  @Override
  public Executor get() {
    return Preconditions.checkNotNull(
        module.provideExecutor(threadExecutorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ExecutorModule_ProvideExecutorFactory create(
      ExecutorModule module, Provider<ThreadExecutor> threadExecutorProvider) {
    return new ExecutorModule_ProvideExecutorFactory(module, threadExecutorProvider);
  }

  public static Executor proxyProvideExecutor(ExecutorModule instance, ThreadExecutor threadExecutor) {
    return Preconditions.checkNotNull(
        instance.provideExecutor(threadExecutor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
