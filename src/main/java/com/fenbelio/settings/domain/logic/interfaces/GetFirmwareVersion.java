/*
 * Returns a string for an integer id; save takes a string and position.
 */
package com.fenbelio.settings.domain.logic.interfaces;

public interface GetFirmwareVersion {

    String execute(int id);

    void save(String id, int position);
}
