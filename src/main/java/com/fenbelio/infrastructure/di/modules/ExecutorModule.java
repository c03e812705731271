/*
 * Maps executor interfaces to their implementations. Executor and UIThread are singletons, while
 * Delayed has no scope.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.infrastructure.executor.implementation.DelayedHandler;
import com.fenbelio.infrastructure.executor.implementation.ThreadExecutor;
import com.fenbelio.infrastructure.executor.implementation.UIThreadImpl;
import com.fenbelio.infrastructure.executor.interfaces.Delayed;
import com.fenbelio.infrastructure.executor.interfaces.Executor;
import com.fenbelio.infrastructure.executor.interfaces.UIThread;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class ExecutorModule {

    /**
     * Returns the injected ThreadExecutor unchanged, and the singleton scope means every consumer
     * of Executor shares that one instance.
     */
    @Provides @Singleton public Executor provideExecutor(ThreadExecutor threadExecutor) { return threadExecutor; }

    @Provides @Singleton public UIThread provideMainThread(UIThreadImpl mainThread) { return mainThread; }

    /**
     * Has no scope annotation, so each request calls this again and returns whatever
     * DelayedHandler the graph supplies at that point.
     */
    @Provides public Delayed provideDelayed(DelayedHandler delayedHandler) { return delayedHandler; }

}
