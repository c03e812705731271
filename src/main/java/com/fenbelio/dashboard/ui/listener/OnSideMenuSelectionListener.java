/*
 * Reports which of the five side menu entries was selected.
 */
package com.fenbelio.dashboard.ui.listener;

public interface OnSideMenuSelectionListener {
    void onHistorySelected();
    void onStoreSelected();
    void onInviteSelected();
    void onCreditsSelected();
    void onSettingsSelected();
}
