// Stand-in for MPAndroidChart's ChartTouchListener (the library is not served here): only its gesture kinds are used.
package com.github.mikephil.charting.listener;

public abstract class ChartTouchListener {

    /**
     * MPAndroidChart also has zoom, rotate, fling, long-press and double-tap kinds.
     */
    public enum ChartGesture {
        NONE, DRAG, SINGLE_TAP
    }
}
