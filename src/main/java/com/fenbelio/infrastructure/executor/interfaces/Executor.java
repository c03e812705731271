/*
 * Contract for running an Interactor through some execution strategy.
 */
package com.fenbelio.infrastructure.executor.interfaces;

public interface Executor {
    void run(Interactor interactor);
}
