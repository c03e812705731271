/*
 * Callback pair that reports which graph position was selected, or that the selection was cleared.
 */
package com.fenbelio.history.ui.listener;

public interface OnGraphValueSelectionListener {

    void onValueSelectedAtPosition(int position);

    void onNoValueSelected();
}
