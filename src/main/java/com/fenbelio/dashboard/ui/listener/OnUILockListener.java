/*
 * Lets a caller ask its host to lock or unlock the UI.
 */
package com.fenbelio.dashboard.ui.listener;

public interface OnUILockListener {
    void lockUI();
    void unlockUI();
}
