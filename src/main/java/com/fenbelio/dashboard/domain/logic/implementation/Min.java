/*
 * Returns the Complex element whose real part is smallest, scanning the whole array from its first
 * element.
 */
package com.fenbelio.dashboard.domain.logic.implementation;

import com.fenbelio.dashboard.domain.model.Complex;

public class Min {

    private Complex[] array;

    public static Min of(Complex[] array) {
        return new Min(array);
    }

    private Min(Complex[] array) {
        this.array = array;
    }

    public Complex evaluate() {
        Complex value = array[0];
        for (Complex c : array) {
            // Strict comparison keeps the first of several equal minima.
            if (c.re() < value.re()) value = c;
        }
        return value;
    }
}
