/*
 * Contract returning a device identifier as a String.
 */
package com.fenbelio.dashboard.domain.logic.interfaces;

public interface GetDeviceID {
    String execute();
}
