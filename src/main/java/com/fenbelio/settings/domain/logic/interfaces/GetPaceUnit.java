/*
 * Reads the pace unit as an integer and saves a new value.
 */
package com.fenbelio.settings.domain.logic.interfaces;

public interface GetPaceUnit {

    int execute();

    void save(int value);
}
