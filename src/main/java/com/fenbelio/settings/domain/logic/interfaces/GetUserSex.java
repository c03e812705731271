/*
 * Reads the user's sex as a boolean, true meaning man, and saves it.
 */
package com.fenbelio.settings.domain.logic.interfaces;

public interface GetUserSex {

    boolean execute();

    void save(boolean isMan);
}
