/*
 * Logs acceleration samples to Acceleration.txt through FeatureFile, one line per write holding
 * the clock's current millis, then x, y and z, separated by spaces.
 */
package com.fenbelio.dashboard.storage.implementation;

import com.fenbelio.dashboard.domain.logic.implementation.Clock;
import com.fenbelio.dashboard.domain.model.Acceleration;

import java.io.File;
import java.io.IOException;

public class AccelerationFile extends FeatureFile<Acceleration>
{
    public static final String  ACCELERATION_FILENAME = "Acceleration.txt";

    public AccelerationFile(File directory, Clock clock) throws IOException {
        super(directory, clock);
    }

    @Override
    public String getLineForFeature(Acceleration feature, Clock clock) {
        // The timestamp is read from the clock at write time, not from the sample; e.g. 1000 0.1
        // -9.8 0.3.
        return clock.currentTimeMillis() + " " + feature.getX() + " " + feature.getY() + " " + feature.getZ();
    }

    @Override
    public String getFileName() {
        return ACCELERATION_FILENAME;
    }
}
