package com.fenbelio.dashboard.domain.model;

/*
* Exponential smoothing low-pass filter of the 1€ filter: remembers the last
* raw and the last filtered value.
*/
class LowPassFilter {

    private double alpha;
    private double lastRawValue;
    private double lastFilteredValue;
    private boolean initialized = false;

    LowPassFilter(double alpha) {
        this.alpha = alpha;
    }

    boolean hasLastRawValue() {
        return initialized;
    }

    double lastRawValue() {
        return lastRawValue;
    }

    double filterWithAlpha(double value, double alpha) {
        this.alpha = alpha;
        double filtered = initialized ? alpha * value + (1.0 - alpha) * lastFilteredValue : value;
        lastRawValue = value;
        lastFilteredValue = filtered;
        initialized = true;
        return filtered;
    }
}
