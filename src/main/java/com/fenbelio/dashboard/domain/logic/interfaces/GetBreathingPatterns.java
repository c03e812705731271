/*
 * Push-style contract for breathing patterns. Batches of readings come in with a minimum window
 * size. The registered callback receives either inhale and exhale position lists or a list of
 * readings until updates are stopped.
 */
package com.fenbelio.dashboard.domain.logic.interfaces;

import android.support.annotation.NonNull;

import com.fenbelio.dashboard.domain.model.StrainGaugeReading;

import java.util.List;

public interface GetBreathingPatterns {

    interface Callback {
        void onBreathingPatternsChanged(List<Integer> inhalePositions, List<Integer> exhalePositions);
        void onBreathingPatternChanged(List<StrainGaugeReading> readings);
    }

    /**
     * The minimumWindow accompanies each batch, so callers can vary it per call.
     */
    void onBreathingReadingsChanged(List<StrainGaugeReading> readings, int minimumWindow);
    void startReceivingUpdates(@NonNull Callback callback);
    void stopReceivingUpdates();
    void reset();
}
