/*
 * Callbacks that tell which share format was picked: the SZRowing file or the raw files.
 */
package com.fenbelio.history.ui.listener;

public interface OnShareModeSelectionListener {

    void onSZRowingFileSelected();

    void onRawFilesSelected();
}
