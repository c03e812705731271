/*
 * Reads the flow factor as a string and saves a replacement string.
 */
package com.fenbelio.settings.domain.logic.interfaces;

public interface GetFlowFactor {

    String execute();

    void save(String factor);
}
