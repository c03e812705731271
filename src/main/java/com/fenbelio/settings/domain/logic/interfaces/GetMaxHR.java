/*
 * Reads the maximum heart rate as an integer and saves a new value.
 */
package com.fenbelio.settings.domain.logic.interfaces;

public interface GetMaxHR {

    int execute();

    void save(int mMaxHr);
}
