/*
 * Receives the unlock event that DashboardControlsView forwards to its lock view.
 */
package com.fenbelio.dashboard.ui.listener;

public interface OnLockChangeListener {
    void onViewUnlocked();
}
