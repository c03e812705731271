/*
 * Rescales the real parts of a Complex array linearly into 0..1, using Max and Min to find the
 * extremes, and returns new Complex values with zero imaginary parts.
 */
package com.fenbelio.dashboard.domain.logic.implementation;

import com.fenbelio.dashboard.domain.model.Complex;

public class Normalize {

    private Complex[] array;

    public static Normalize of(Complex[] array) {
        return new Normalize(array);
    }

    private Normalize(Complex[] array) {
        this.array = array;
    }

    public Complex[] evaluate() {
        Complex[] normalized = new Complex[array.length];
        Complex max = Max.of(array).evaluate();
        Complex min = Min.of(array).evaluate();
        for (int i = 0; i < array.length; i++) {
            // Example: real parts {2,4,6} map to 0, 0.5 and 1.
            double value = (array[i].re() - min.re()) / (max.re() - min.re());
            normalized[i] = Complex.Companion.with(value, 0);
        }
        return normalized;
    }
}
