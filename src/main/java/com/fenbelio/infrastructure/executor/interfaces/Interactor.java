/*
 * Contract for a unit of work that an Executor runs.
 */
package com.fenbelio.infrastructure.executor.interfaces;

public interface Interactor {
    void run();
}
