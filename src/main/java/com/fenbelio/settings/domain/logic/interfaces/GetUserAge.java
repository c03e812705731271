/*
 * Reads the user's age as an integer and saves a new age.
 */
package com.fenbelio.settings.domain.logic.interfaces;

public interface GetUserAge {

    int execute();

    void save(int age);
}
