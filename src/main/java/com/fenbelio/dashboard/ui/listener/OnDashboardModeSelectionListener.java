/*
 * Reports which of the two dashboard modes was picked.
 */
package com.fenbelio.dashboard.ui.listener;

public interface OnDashboardModeSelectionListener {
    void onGeneralModeSelected();
    void onBreathingPatternModeSelected();
}
