/*
 * Contract for posting a runnable to be run on a UI thread.
 */
package com.fenbelio.infrastructure.executor.interfaces;

public interface UIThread {
    void post(Runnable runnable);
}
