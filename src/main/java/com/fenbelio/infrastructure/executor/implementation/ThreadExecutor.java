/*
 * Runs interactors on a background thread pool so callers of run never block on the work. Each
 * interactor is wrapped in a Runnable and handed to one ThreadPoolExecutor created in the
 * constructor and kept for the object's life.
 */
package com.fenbelio.infrastructure.executor.implementation;

import com.fenbelio.infrastructure.executor.interfaces.Executor;
import com.fenbelio.infrastructure.executor.interfaces.Interactor;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class ThreadExecutor implements Executor {

    private static final int CORE_POOL_SIZE = 3;
    private static final int MAX_POOL_SIZE = 5;
    /**
     * Seconds that idle threads above the core count may wait for work before they are stopped.
     */
    private static final int KEEP_ALIVE_TIME = 120;

    /**
     * Runs the interactors on background threads.
     */
    private final ThreadPoolExecutor threadPoolExecutor;

    @Inject
    public ThreadExecutor() {
        // Because the LinkedBlockingQueue has no capacity limit, tasks beyond the three core
        // threads wait in the queue rather than starting extra threads.
        threadPoolExecutor = new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE, KEEP_ALIVE_TIME,
                TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
    }

    @Override
    public void run(final Interactor interactor) {
        // execute returns at once; an exception thrown by interactor.run goes to the worker
        // thread's uncaught-exception handler, not to the caller.
        threadPoolExecutor.execute(new Runnable() {
            @Override
            public void run() {
                interactor.run();
            }
        });
    }
}
