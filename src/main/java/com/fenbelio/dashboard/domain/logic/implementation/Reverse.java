/*
 * Returns a new array holding the Complex elements of the input in reverse order; the input array
 * itself is only read.
 */
package com.fenbelio.dashboard.domain.logic.implementation;

import com.fenbelio.dashboard.domain.model.Complex;

public class Reverse {

    private Complex[] array;

    public static Reverse of(Complex[] array) {
        return new Reverse(array);
    }

    private Reverse(Complex[] array) {
        this.array = array;
    }

    public Complex[] evaluate() {
        Complex[] reversed = new Complex[array.length];
        for (int i = 0; i < array.length; i++) {
            // Example: {a,b,c} yields {c,b,a}.
            reversed[i] = array[array.length - 1 - i];
        }
        return reversed;
    }
}
