/*
 * Wraps an array of Complex values and, on evaluate, returns the index of the first element whose
 * real part is strictly positive, or -1 when there is none.
 */
package com.fenbelio.dashboard.domain.logic.implementation;

import com.fenbelio.dashboard.domain.model.Complex;

public class FirstPositiveIndex {

    private Complex[] array;


    public static FirstPositiveIndex of(Complex[] array) {
        return new FirstPositiveIndex(array);
    }


    private FirstPositiveIndex(Complex[] array) {
        this.array = array;
    }


    public int evaluate() {
        for (int i = 0; i < array.length; i++) {
            // Zero does not count as positive, so real parts {0, -2, 3} give index 2.
            if (array[i].re() > 0) {
                return i;
            }
        }
        return -1;
    }

}
