/*
 * Logs heart rate values to HeartRate.txt through FeatureFile, one line per write holding the
 * clock's current millis and the value, e.g. 1000 72.
 */
package com.fenbelio.dashboard.storage.implementation;

import com.fenbelio.dashboard.domain.logic.implementation.Clock;
import com.fenbelio.dashboard.domain.model.HeartRate;

import java.io.File;
import java.io.IOException;

public class HeartRateFile extends FeatureFile<HeartRate> {
    public static final String HEART_RATE_FILENAME = "HeartRate.txt";

    public HeartRateFile(File directory, Clock clock) throws IOException {
        super(directory, clock);
    }

    @Override
    public String getLineForFeature(HeartRate feature, Clock clock) {
        // Every call writes a line, even when the value repeats.
        return clock.currentTimeMillis() + " " + feature.getValue();
    }

    @Override
    public String getFileName() {
        return HEART_RATE_FILENAME;
    }
}
