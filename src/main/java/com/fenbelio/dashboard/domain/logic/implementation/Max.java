/*
 * Finds the element of a Complex array with the largest real part, either over the whole array or
 * from a given start index onward.
 */
package com.fenbelio.dashboard.domain.logic.implementation;

import com.fenbelio.dashboard.domain.model.Complex;

public class Max {

    private Complex[] array;

    public static Max of(Complex[] array) {
        return new Max(array);
    }

    private Max(Complex[] array) {
        this.array = array;
    }

    public Complex evaluate() {
        // The array needs at least one element; a strict comparison keeps the first of equal
        // maxima.
        Complex value = array[0];
        for (Complex s : array) {
            if (s.re() > value.re()) value = s;
        }
        return value;
    }

    /**
     * Returns the index, not the value, of the largest real part in array[position..end]; ties
     * keep the earliest index. Example: real parts {1,5,3,5} from position 1 give 1.
     */
    public int indexAfter(int position) {
        Complex value = array[position];
        int index = position;
        for (int i = position; i < array.length; i++) {
            if (array[i].re() > value.re()) {
                value = array[i];
                index = i;
            }
        }
        return index;
    }
}
