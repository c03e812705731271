/*
 * Flags a stroke when the newest reading in a batch rises more than delta above the mean of the
 * previous batch. averageFilter carries that mean from one execute call to the next. reset clears
 * it, so the first batch after construction or reset returns false.
 */
package com.fenbelio.dashboard.domain.logic.implementation;

import com.fenbelio.dashboard.domain.logic.interfaces.ComputeStroke;
import com.fenbelio.dashboard.domain.model.StrainGaugeReading;

import java.util.List;

import javax.inject.Inject;

public class ComputeStrokeInteractor implements ComputeStroke {
    private Double averageFilter;

    @Inject
    public ComputeStrokeInteractor() {
        reset();
    }

    @Override
    public boolean execute(List<StrainGaugeReading> presampledStrainGaugeReadings, double delta) {
        // This batch's mean becomes the baseline for the next call. For example, a previous mean
        // of 2.0, a last reading of 3.5 and a delta of 1.0 give 1.5 > 1.0, which is true.
        double value = mean(presampledStrainGaugeReadings);

        boolean result = false;
        if (averageFilter != null) {
            double lastValue = presampledStrainGaugeReadings.get(presampledStrainGaugeReadings.size() - 1).getValue();
            result = lastValue - averageFilter > delta;
        }

        averageFilter = value;
        return result;
    }

    @Override
    public void reset() {
        this.averageFilter = null;
    }

    private double mean(List<StrainGaugeReading> presampledStrainGaugeReadings) {
        double sum = 0;

        for (StrainGaugeReading reading : presampledStrainGaugeReadings) {
            sum += reading.getValue();
        }

        // An empty list makes this 0 / 0, which is NaN in double arithmetic.
        return sum / presampledStrainGaugeReadings.size();
    }
}
