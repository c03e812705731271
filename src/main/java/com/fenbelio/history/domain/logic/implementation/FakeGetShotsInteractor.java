/*
 * Supplies made-up shot data synchronously. execute ignores every input except the callback and
 * answers on the calling thread without an executor. It builds five shots of fifty breathing
 * entries each, spaced 150 ms apart from the current time, with only the strain gauge value
 * varying.
 */
package com.fenbelio.history.domain.logic.implementation;

import com.fenbelio.dashboard.domain.model.BreathRate;
import com.fenbelio.dashboard.domain.model.Coordinates;
import com.fenbelio.dashboard.domain.model.Flow;
import com.fenbelio.dashboard.domain.model.HRV;
import com.fenbelio.dashboard.domain.model.HeartRate;
import com.fenbelio.dashboard.domain.model.StrainGaugeReading;
import com.fenbelio.history.domain.logic.interfaces.GetShots;
import com.fenbelio.history.domain.model.BreathingTrainingEntry;
import com.fenbelio.history.domain.model.Shot;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;

public class FakeGetShotsInteractor implements GetShots {

    @Inject
    public FakeGetShotsInteractor() {
    }


    @Override
    public void execute(String rowingSessionName, Coordinates origin, double distance, long rowingSessionStart, boolean includeUntaggedData, Callback callback) {
        List<Shot> shots = new ArrayList<>();
        Random random = new Random();
        for (int i = 0; i < 5; i++) {
            List<BreathingTrainingEntry> breathingTrainingEntries = new ArrayList<>();
            // Each shot takes its own start time, so consecutive shots can have equal or nearly
            // equal timestamps.
            long timestamp = System.currentTimeMillis();
            for (int j = 0; j < 50; j++) {
                // Strain gauge values fall between 1000 and 1099 from nextInt(100)+1000. Every
                // reading carries the shot's start timestamp while the entry timestamp advances;
                // for example, j = 2 gives start + 300 ms. All other readings are zero, the
                // position is 0,0, and the last flag is always true.
                breathingTrainingEntries.add(new BreathingTrainingEntry(timestamp + (150 * j), HeartRate.Companion.bpm(0), HRV.rmssd(0), Flow.litresPerMinute(0.0), BreathRate.bpm(0), StrainGaugeReading.Companion.withValue(random.nextInt(100) + 1000, timestamp), Coordinates.Companion.with(0.0, 0.0), true));
            }
            shots.add(new Shot(breathingTrainingEntries));
        }
        callback.onShotsReady(shots);
    }
}
