/*
 * Estimates a breath rate per minute from acceleration samples by autocorrelation, off the
 * caller's thread. execute stores the samples, sample rate and callback in fields and hands this
 * object to the Executor. run smooths the samples, passes them through RemoveDCOffset and
 * Normalize, finds the dominant frequency, and posts the truncated per-minute rate to the callback
 * on the UI thread. The strain-gauge overload always returns BreathRate.INVALID_BR, and reset does
 * nothing.
 */
package com.fenbelio.dashboard.domain.logic.implementation;

import android.support.annotation.NonNull;

import com.fenbelio.dashboard.domain.logic.interfaces.ComputeBreathRate;
import com.fenbelio.dashboard.domain.model.BreathRate;
import com.fenbelio.dashboard.domain.model.Complex;
import com.fenbelio.dashboard.domain.model.StrainGaugeReading;
import com.fenbelio.infrastructure.executor.interfaces.Executor;
import com.fenbelio.infrastructure.executor.interfaces.Interactor;
import com.fenbelio.infrastructure.executor.interfaces.UIThread;

import javax.inject.Inject;

public class ComputeBreathRateWithCorrelationInteractor implements ComputeBreathRate, Interactor {
    /**
     * Passed to Smooth.with as the first stage of computeStrokeRate.
     */
    private static final int SMOOTHING_FACTOR = 8;

    private final Executor executor;
    private final UIThread uiThread;
    private Callback callback;

    private Complex[] accelerations;
    private double sampleFrequency;

    @Inject
    public ComputeBreathRateWithCorrelationInteractor(Executor executor, UIThread uiThread) {
        this.executor = executor;
        this.uiThread = uiThread;
    }

    @Override
    public void execute(@NonNull Complex[] accelerations, double sampleFrequency, @NonNull Callback callback) {
        this.accelerations = accelerations;
        this.sampleFrequency = sampleFrequency;
        this.callback = callback;
        executor.run(this);
    }

    @Override
    public BreathRate execute(@NonNull StrainGaugeReading presampledStrainGaugeReading) {
        return BreathRate.INVALID_BR;
    }

    @Override
    public void run() {
        notifyStrokeRate(computeStrokeRate());
    }

    private int computeStrokeRate() {
        Complex[] smoothedAccelerations = Smooth
                .with(accelerations, SMOOTHING_FACTOR)
                .evaluate();

        Complex[] filteredAccelerations = RemoveDCOffset
                .of(smoothedAccelerations)
                .evaluate();

        Complex[] normalizedAccelerations = Normalize
                .of(filteredAccelerations)
                .evaluate();

        double frequency = frequencyFromAutocorrelation(normalizedAccelerations);

        // For example, a frequency of 0.25 gives a 4-second period and 60 / 4 = 15 per minute. A
        // frequency of 0 gives an infinite period, and 60 / Infinity casts to 0, so both routes
        // return 0.
        double period = 1 / frequency;

        if (period > 0) {
            return (int) (60 / period);
        }

        return 0;
    }

    @Override
    public void reset() {

    }

    private double frequencyFromAutocorrelation(Complex[] input) {
        // Convolving a series with its own reversal gives its correlation with itself at every
        // lag.
        input = RemoveDCOffset.of(input).evaluate();
        Complex[] inversion = Reverse.of(input).evaluate();
        Complex[] convolution = FFT.convolve(input, inversion);

        Complex[] correlation = Half.of(convolution).evaluate();

        Complex[] derivative = Diff.of(correlation).evaluate();
        // The derivative of the correlation is taken so the first point where it turns upward can
        // be found; a result of 0 or less falls through to return 0.
        int firstPositiveFromOrigin = FirstPositiveIndex.of(derivative).evaluate();

        if (firstPositiveFromOrigin > 0) {
            int firstMaxFromFirstPositive = Max.of(correlation).indexAfter(firstPositiveFromOrigin);
            // The chosen peak has to lie before the last index before it is refined; a peak on the
            // final sample gives 0.
            if (firstMaxFromFirstPositive < correlation.length - 1) {
                double indexValue = Parabolic.of(correlation).evaluateAt(firstMaxFromFirstPositive);

                // The refined peak position is a lag counted in samples, so dividing the sample
                // rate by it gives the frequency. For example, 50 samples per second over a lag of
                // 200 gives 0.25, which becomes 15 per minute.
                return sampleFrequency / indexValue;
            }

        }

        return 0;
    }

    private void notifyStrokeRate(final int strokeRate) {
        // The Runnable reads the callback field when it runs, so a later execute that replaces the
        // field would send this result to the new callback.
        uiThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onBreathRateComputed(strokeRate);
            }
        });
    }
}
