/*
 * Estimates strokes per minute from acceleration samples on the caller's thread and returns a
 * StrokeRate. It smooths the samples and passes them through RemoveDCOffset, then returns 0 for
 * weak signals. Otherwise it normalizes the samples, takes the autocorrelation frequency and
 * converts it to a per-minute rate.
 */
package com.fenbelio.dashboard.domain.logic.implementation;

import android.support.annotation.NonNull;

import com.fenbelio.dashboard.domain.logic.interfaces.ComputeStrokeRate;
import com.fenbelio.dashboard.domain.model.Autocorrelation;
import com.fenbelio.dashboard.domain.model.Complex;
import com.fenbelio.dashboard.domain.model.StrokeRate;

import javax.inject.Inject;

public class ComputeStrokeRateWithCorrelationInteractor implements ComputeStrokeRate {
    private static final int SMOOTHING_FACTOR = 100;

    @Inject
    public ComputeStrokeRateWithCorrelationInteractor() { }

    private Complex[] accelerations;
    private double sampleFrequency;

    @Override
    public StrokeRate execute(@NonNull Complex[] accelerations, double sampleFrequency) {
        // Inputs are stored in fields that computeStrokeRate reads, so overlapping calls on one
        // instance would overwrite each other's data.
        this.accelerations = accelerations;
        this.sampleFrequency = sampleFrequency;
        return computeStrokeRate();
    }

    private StrokeRate computeStrokeRate() {
        Complex[] smoothedAccelerations = Smooth
                .with(accelerations, SMOOTHING_FACTOR)
                .evaluate();

        Complex[] filteredAccelerations = RemoveDCOffset.of(smoothedAccelerations).evaluate();

        Complex amplitude = Amplitude.of(filteredAccelerations).evaluate();

        // A real-part peak-to-peak spread below 1 is treated as no motion and yields 0 before any
        // correlation work is done.
        if (amplitude.re() < 1) {
            return new StrokeRate(0);
        }

        Complex[] normalizedAccelerations = Normalize.of(filteredAccelerations).evaluate();

        double strokeRate = Autocorrelation.frequencyFromAutocorrelation(normalizedAccelerations, sampleFrequency);

        // For example, 0.5 per second gives a 2-second period and 30 per minute; a frequency of 0
        // gives an infinite period, and 60 / Infinity is 0.
        double period = 1 / strokeRate;

        if (period > 0) {
            return new StrokeRate(60 / period);
        }

        return new StrokeRate(0.0);
    }
}
