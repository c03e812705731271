/*
 * Reads the user's height as an integer and saves a new height.
 */
package com.fenbelio.settings.domain.logic.interfaces;

public interface GetUserHeight {

    int execute();

    void save(int height);
}
