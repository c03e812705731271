/*
 * Runs runnables after a delay through an Android Handler bound to the Looper of the constructing
 * thread, which must have one.
 */
package com.fenbelio.infrastructure.executor.implementation;

import android.os.Handler;

import com.fenbelio.infrastructure.executor.interfaces.Delayed;

import javax.inject.Inject;

public class DelayedHandler implements Delayed {

    private Handler handler = new Handler();

    @Inject
    public DelayedHandler(){

    }

    @Override
    public void execute(Runnable runnable, long mills) {
        handler.postDelayed(runnable,mills);
    }

    /**
     * Passing null removes every pending runnable and message on this handler, not just one.
     */
    @Override
    public void cancel() {
        handler.removeCallbacksAndMessages(null);
    }
}
