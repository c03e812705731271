/*
 * Copies a half-length slice of a Complex array into a new array.
 */
package com.fenbelio.dashboard.domain.logic.implementation;

import com.fenbelio.dashboard.domain.model.Complex;

public class Half {

    private Complex[] array;

    public static Half of(Complex[] array) {
        return new Half(array);
    }

    private Half(Complex[] array) {
        this.array = array;
    }

    /**
     * For length 8 this copies indices 3 to 6; with fewer than two elements the start index is -1,
     * which System.arraycopy rejects.
     */
    public Complex[] evaluate() {
        Complex[] result = new Complex[array.length / 2];
        System.arraycopy(array, array.length / 2 - 1, result, 0, result.length);
        return result;
    }

}
