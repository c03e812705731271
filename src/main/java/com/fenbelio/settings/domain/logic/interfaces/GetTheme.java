/*
 * Reads the theme as an integer and saves a new theme value.
 */
package com.fenbelio.settings.domain.logic.interfaces;

public interface GetTheme {

    int execute();

    void save(int theme);
}
