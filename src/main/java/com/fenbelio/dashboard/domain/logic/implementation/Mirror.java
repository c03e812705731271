/*
 * Pads a Complex array by reflecting it about its first and last elements, without repeating those
 * edge values.
 */
package com.fenbelio.dashboard.domain.logic.implementation;

import com.fenbelio.dashboard.domain.model.Complex;

public class Mirror {

    private final Complex[] array;
    private final int leftMirror;
    private final int rightMirror;

    public Mirror(Complex[] array, int leftMirror, int rightMirror) {
        this.array = array;
        this.leftMirror = leftMirror;
        this.rightMirror = rightMirror;
    }

    public Complex[] evaluate() {
        // Example: {a,b,c,d} with left 2 and right 2 gives {c,b,a,b,c,d,c,b}; each pad may be at
        // most array.length - 1 long, or indexing leaves the array.
        Complex[] mirror = new Complex[array.length + leftMirror + rightMirror];
        for (int i = 0; i < mirror.length; i++) {
            if (i < leftMirror) {
                mirror[i] = array[leftMirror - i];
            } else if (i >= (leftMirror + array.length)) {
                int correctedIndex = i - array.length - leftMirror;
                mirror[i] = array[array.length - 2 - correctedIndex];
            } else {
                mirror[i] = array[i - leftMirror];
            }
        }
        return mirror;
    }
}
