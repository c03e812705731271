/*
 * Returns a strain gauge sensor address for an id; saves one per position.
 */
package com.fenbelio.settings.domain.logic.interfaces;

public interface GetStrainGaugeSensorAddress {

    String execute(int id);

    void save(String address, int position);
}
