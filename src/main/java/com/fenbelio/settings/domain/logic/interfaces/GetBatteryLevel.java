/*
 * Reads an integer battery level by position and saves one per position.
 */
package com.fenbelio.settings.domain.logic.interfaces;

public interface GetBatteryLevel {

    int execute(int position);
    void save(int batteryLevel, int position);
}
