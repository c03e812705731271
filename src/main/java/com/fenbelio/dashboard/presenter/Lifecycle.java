package com.fenbelio.dashboard.presenter;

/**
 * Declares the four lifecycle calls that LifecyclePresenter turns into state transitions.
 */
public interface Lifecycle {

    void start();

    void pause();

    void resume();

    void finish();

}
