/*
 * Checks two ways of getting a breath rate from the same synthetic sine signal. One interactor is
 * fed reading by reading and reports a rate once it has one. The other takes a whole window of
 * complex samples and reports through a callback. The static breathing helper is also reused by
 * the flow tests in this package.
 */
package com.fenbelio.dashboard.domain;

import com.fenbelio.dashboard.domain.logic.implementation.ComputeBreathRateInteractor;
import com.fenbelio.dashboard.domain.logic.implementation.ComputeBreathRateWithCorrelationInteractor;
import com.fenbelio.dashboard.domain.logic.interfaces.ComputeBreathRate;
import com.fenbelio.dashboard.domain.model.BreathRate;
import com.fenbelio.dashboard.domain.model.Complex;
import com.fenbelio.dashboard.domain.model.StrainGaugeReading;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Breath rate from a clean strain-gauge breathing signal sampled at 10 Hz, as the sensor sends it. */
public class BreathRateTest {

    /** Readings of a sine breathing signal at the given rate, 10 readings a second. */
    public static List<StrainGaugeReading> breathing(double breathsPerMinute, int seconds) {
        // Values swing between 1000 and 3000 around 2000. At 20 breaths a minute one cycle lasts 3
        // s, which is 30 readings. Both timestamps of a reading are its offset in milliseconds, i
        // times 100.
        List<StrainGaugeReading> readings = new ArrayList<>();
        for (int i = 0; i < seconds * 10; i++) {
            int value = (int) Math.round(2000 + 1000 * Math.sin(2 * Math.PI * breathsPerMinute / 60.0 * i / 10.0));
            readings.add(StrainGaugeReading.Companion.withValue(value, i * 100L, i * 100L));
        }
        return readings;
    }

    @Test
    public void peakCountingFindsTheRateOfACleanSignal() {
        ComputeBreathRateInteractor interactor = new ComputeBreathRateInteractor();
        List<Integer> rates = new ArrayList<>();
        for (StrainGaugeReading reading : breathing(20, 120)) {
            BreathRate rate = interactor.execute(reading);
            // Readings that come before the interactor has a rate give INVALID_BR, which is
            // compared by reference, and they are left out.
            if (rate != BreathRate.INVALID_BR) rates.add(rate.getValue());
        }
        assertFalse(rates.isEmpty());
        assertEquals(20, rates.get(rates.size() - 1), 1);

        // after a reset it starts over and follows a new rate
        interactor.reset();
        int last = 0;
        for (StrainGaugeReading reading : breathing(10, 120)) {
            BreathRate rate = interactor.execute(reading);
            if (rate != BreathRate.INVALID_BR) last = rate.getValue();
        }
        assertEquals(10, last, 1);
    }

    @Test
    public void correlationFindsTheRateOfACleanSignal() {
        List<StrainGaugeReading> readings = breathing(15, 60);
        Complex[] samples = new Complex[readings.size()];
        for (int i = 0; i < samples.length; i++) {
            // Only the real part carries the strain value; the imaginary part is zero.
            samples[i] = Complex.Companion.with(readings.get(i).getValue(), 0);
        }
        // A one-element array lets the anonymous callback store its result; -1 stays if the
        // callback never fires.
        final int[] computed = {-1};
        // Both constructor arguments run the work they receive straight away on the test thread,
        // so the callback has set computed[0] before the assertion. 10.0 is the sample rate, in
        // readings a second.
        new ComputeBreathRateWithCorrelationInteractor(interactor -> interactor.run(), Runnable::run)
                .execute(samples, 10.0, new ComputeBreathRate.Callback() {
                    @Override
                    public void onBreathRateComputed(int breathRate) {
                        computed[0] = breathRate;
                    }
                });
        assertEquals(15, computed[0], 1);
    }
}
