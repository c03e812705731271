package com.fenbelio.dashboard.presenter;

/**
 * States tracked by LifecyclePresenter; once FINISHED is reached, no method leaves it.
 */
public enum LifecycleState {
    INITIAL,
    STARTED,
    PAUSED,
    FINISHED
}
