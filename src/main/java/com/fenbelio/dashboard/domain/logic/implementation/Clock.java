/*
 * Wraps the system wall clock in an injectable object so callers can get the time from something
 * replaceable.
 */
package com.fenbelio.dashboard.domain.logic.implementation;

public class Clock {
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
