/*
 * Reads the heart rate flow window size as an integer and saves one.
 */
package com.fenbelio.settings.domain.logic.interfaces;

public interface GetHRFlowWindowSize {

    int execute();

    void save(int size);
}
