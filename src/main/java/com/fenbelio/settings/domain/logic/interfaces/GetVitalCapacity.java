/*
 * Reads the vital capacity as a string and saves a replacement string.
 */
package com.fenbelio.settings.domain.logic.interfaces;

public interface GetVitalCapacity {

    String execute();

    void save(String capacity);
}
