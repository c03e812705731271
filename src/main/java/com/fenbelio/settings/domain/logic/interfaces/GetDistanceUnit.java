/*
 * Reads the distance unit as an integer and saves a new value.
 */
package com.fenbelio.settings.domain.logic.interfaces;

public interface GetDistanceUnit {

    int execute();

    void save(int value);
}
