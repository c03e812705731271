package com.fenbelio.dashboard.presenter;

/**
 * Keeps one LifecycleState and turns each lifecycle call into at most one onX hook. Calls that are
 * invalid for the current state are silently ignored.
 */
public abstract class LifecyclePresenter implements Lifecycle {

    private LifecycleState state = LifecycleState.INITIAL;

    /**
     * Runs onStart only the first time. From PAUSED it behaves like resume, and from STARTED or
     * FINISHED it does nothing.
     */
    @Override
    public void start() {
        if (state == LifecycleState.INITIAL) {
            state = LifecycleState.STARTED;
            onStart();
        } else if (state == LifecycleState.PAUSED) {
            state = LifecycleState.STARTED;
            onResume();
        }
    }

    @Override
    public void pause() {
        if (state == LifecycleState.STARTED) {
            state = LifecycleState.PAUSED;
            onPause();
        }
    }

    @Override
    public void resume() {
        if (state == LifecycleState.PAUSED) {
            state = LifecycleState.STARTED;
            onResume();
        }
    }

    /**
     * Has an effect only while PAUSED, so a started presenter must be paused first; once FINISHED,
     * no method changes the state again.
     */
    @Override
    public void finish() {
        if (state == LifecycleState.PAUSED) {
            state = LifecycleState.FINISHED;
            onFinish();
        }
    }

    protected abstract void onStart();
    protected abstract void onPause();
    protected abstract void onResume();
    protected abstract void onFinish();
}
