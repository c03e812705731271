/*
 * Contract for running a runnable after a millisecond delay, and cancelling.
 */
package com.fenbelio.infrastructure.executor.interfaces;

public interface Delayed {
    void execute(Runnable runnable, long delayInMillis);
    void cancel();
}
