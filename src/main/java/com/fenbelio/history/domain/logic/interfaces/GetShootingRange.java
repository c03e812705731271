/*
 * Contract that stores a shooting range as a double and returns it later.
 */
package com.fenbelio.history.domain.logic.interfaces;

public interface GetShootingRange {

    void save(double range);

    double execute();

}
