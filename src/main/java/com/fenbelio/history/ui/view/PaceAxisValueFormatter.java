/*
 * Formats a number of seconds as minutes and seconds for chart axis labels, and offers the same
 * formatting as a static call for other views.
 */
package com.fenbelio.history.ui.view;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public class PaceAxisValueFormatter implements IAxisValueFormatter {

    public static String getPaceFormattedValue(float value) {
        return new PaceAxisValueFormatter().getFormattedValue(value, null);
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // The casts truncate toward zero, so 65.7 gives 1 minute and 5 seconds and the fraction is
        // dropped.
        int mins = (int) (value / 60.0);
        int secs = (int) (value % 60.0);
        String time = mins + ":" + secs;
        // Single-digit seconds get a leading zero: 65.7 prints 1:05 and 600 prints 10:00.
        if (secs <= 9) time = mins + ":0" + secs;
        return time;
    }
}
