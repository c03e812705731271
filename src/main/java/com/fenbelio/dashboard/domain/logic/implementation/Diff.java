/*
 * Returns the differences between neighbouring elements, so the output is one element shorter than
 * the input.
 */
package com.fenbelio.dashboard.domain.logic.implementation;

import com.fenbelio.dashboard.domain.model.Complex;

public class Diff {
    public static Diff of(Complex[] array) {
        return new Diff(array);
    }

    private Complex[] array;

    private Diff(Complex[] array) {
        this.array = array;
    }

    public Complex[] evaluate() {
        // For example, 1, 4, 6 becomes 3, 2; a single element gives an empty result, and an empty
        // input gives a size of -1, which throws.
        Complex[] result = new Complex[array.length-1];

        for(int i=0; i < result.length; i++){
            result[i] = array[i+1].minus(array[i]);
        }

        return result;
    }
}
