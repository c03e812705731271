/*
 * Computes the peak-to-peak spread of a Complex series, choosing the extremes by real part.
 */
package com.fenbelio.dashboard.domain.logic.implementation;

import com.fenbelio.dashboard.domain.model.Complex;

public class Amplitude {
    public static Amplitude of(Complex[] values) {
        return new Amplitude(values);
    }

    private Complex[] values;

    private Amplitude(Complex[] values) {
        this.values = values;
    }

    public Complex evaluate() {
        // Seeding min and max with values[0] needs a non-empty array; an empty one throws here.
        Complex min = values[0], max = values[0];
        for (Complex value : values) {
            if (value.re() < min.re()) min = value;
            if (value.re() > max.re()) max = value;
        }

        // Whole Complex values are subtracted; for example, reals -2 and 3 give a real part of 5.
        return max.minus(min);
    }

}
