/*
 * Refines a peak index by fitting a parabola through the real parts at position-1, position and
 * position+1.
 */
package com.fenbelio.dashboard.domain.logic.implementation;

import com.fenbelio.dashboard.domain.model.Complex;

public class Parabolic {

    private Complex[] array;

    public static Parabolic of(Complex[] array) {
        return new Parabolic(array);
    }

    private Parabolic(Complex[] array) {
        this.array = array;
    }

    public double evaluateAt(int position) {
        // Needs 1 <= position <= length-2; example: real parts 1,3,2 at position 1 give 1 +
        // 0.5*(-1)/(-3) ≈ 1.17.
        return position + 0.5 * (array[position - 1].re() - array[position + 1].re())
                / (array[position - 1].re() - 2.0 * array[position].re() + array[position + 1].re());
    }
}
