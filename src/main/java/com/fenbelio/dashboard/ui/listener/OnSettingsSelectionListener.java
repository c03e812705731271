/*
 * Reports a choice between connecting a sensor and opening settings.
 */
package com.fenbelio.dashboard.ui.listener;

public interface OnSettingsSelectionListener {
    void onConnectSensorSelected();
    void onSettingsSelected();
}
