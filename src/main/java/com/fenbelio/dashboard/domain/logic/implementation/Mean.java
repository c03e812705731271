/*
 * Computes the arithmetic mean of the real parts of a Complex array, ignoring the imaginary parts.
 */
package com.fenbelio.dashboard.domain.logic.implementation;

import com.fenbelio.dashboard.domain.model.Complex;

public class Mean {

    private Complex[] array;

    public static Mean of(Complex[] array) {
        return new Mean(array);
    }

    private Mean(Complex[] array) {
        this.array = array;
    }

    public double evaluate() {
        double sum = 0;
        for (Complex s : array) sum += s.re();
        // An empty array gives 0.0 / 0, which is NaN in double arithmetic.
        return  sum / array.length;
    }
}
