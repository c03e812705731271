/*
 * Reads the heart rate monitor address string and saves a new address.
 */
package com.fenbelio.settings.domain.logic.interfaces;

public interface GetHRMAddress {

    String execute();

    void save(String address);
}
