/*
 * Posts runnables to the main thread's message queue, so they run on the main thread whatever
 * thread calls post.
 */
package com.fenbelio.infrastructure.executor.implementation;

import android.os.Handler;
import android.os.Looper;

import com.fenbelio.infrastructure.executor.interfaces.UIThread;

import javax.inject.Inject;

public class UIThreadImpl implements UIThread {

    /**
     * Reference the UI thread.
     */
    protected Handler mainHandler;

    @Inject
    public UIThreadImpl(){
        // Looper.getMainLooper makes the target independent of the constructing thread.
        mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void post(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
