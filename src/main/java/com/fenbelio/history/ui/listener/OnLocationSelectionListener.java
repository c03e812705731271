/*
 * Callbacks that report a chosen point as latitude and longitude, or a chosen time as a timestamp.
 */
package com.fenbelio.history.ui.listener;

public interface OnLocationSelectionListener {
    void onLocationSelected(double lat, double lng);

    void onTimeSelected(long timestamp);
}
