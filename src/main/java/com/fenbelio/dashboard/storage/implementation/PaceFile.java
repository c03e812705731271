/*
 * Logs pace values to Pace.txt through FeatureFile, each line holding the clock's current millis
 * and the pace's raw value.
 */
package com.fenbelio.dashboard.storage.implementation;

import com.fenbelio.dashboard.domain.logic.implementation.Clock;
import com.fenbelio.dashboard.domain.model.Pace;

import java.io.File;
import java.io.IOException;

public class PaceFile extends FeatureFile<Pace>
{
    public static final String PACE_FILENAME = "Pace.txt";

    public PaceFile(File directory, Clock clock) throws IOException {
        super(directory, clock);
    }

    @Override
    public String getLineForFeature(Pace feature, Clock clock) {
        // The time is read when the line is written, so it marks when the pace was logged rather
        // than measured.
        return clock.currentTimeMillis() + " " + feature.rawValue();
    }

    @Override
    public String getFileName() {
        return PACE_FILENAME;
    }
}
