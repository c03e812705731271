/*
 * Slides a weight window across a Complex series and returns, for each full-window position, the
 * weighted sum of real parts as a real Complex value.
 */
package com.fenbelio.dashboard.domain.logic.implementation;

import com.fenbelio.dashboard.domain.model.Complex;

public class Convolve {
    private final Complex[] array;
    private final double[] window;

    public Convolve(Complex[] array, double[] window) {
        this.array = array;
        this.window = window;
    }

    public Complex[] evaluate() {
        Complex[] result = new Complex[resultSize()];

        // The output length is array.length - window.length + 1; for example, 10 samples and a
        // window of 3 give 8 results.
        for(int i = 0; i < result.length; i++){
            result[i] = convolveFromArrayPosition(i);
        }

        return result;
    }

    public Complex convolveFromArrayPosition(int arrayPosition) {
        double accumulated = 0;
        for(int w = 0; w < window.length; w++) {
            if(array[arrayPosition + w] != null) {
                // The window is read back to front, which makes this a true convolution; null
                // entries add nothing, and imaginary parts are ignored.
                accumulated += array[arrayPosition + w].re() * window[window.length - 1 - w];
            }
        }
        return Complex.Companion.with(accumulated, 0);
    }

    private int resultSize() {
        return array.length - window.length + 1;
    }
}
