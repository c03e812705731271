/*
 * Subtracts the mean of the real parts, found via Mean, from every element of a Complex array and
 * returns the centred values in a new array.
 */
package com.fenbelio.dashboard.domain.logic.implementation;

import com.fenbelio.dashboard.domain.model.Complex;

public class RemoveDCOffset {

    private Complex[] array;

    public static RemoveDCOffset of(Complex[] array) {
        return new RemoveDCOffset(array);
    }

    private RemoveDCOffset(Complex[] array) {
        this.array = array;
    }

    public Complex[] evaluate() {
        Complex offset = Complex.Companion.with(Mean.of(array).evaluate(), 0);
        Complex[] withoutDC = new Complex[array.length];
        for (int i = 0; i < withoutDC.length; i++) {
            // Example: real parts {1,2,6} have mean 3 and become {-2,-1,3}.
            withoutDC[i] = array[i].minus(offset);
        }
        return withoutDC;
    }
}
