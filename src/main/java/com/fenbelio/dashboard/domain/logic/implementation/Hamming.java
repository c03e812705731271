/*
 * Builds a Hamming window of the given length, with value 0.54 - 0.46 cos(2πi/(n-1)) at index i,
 * and can scale it so its values sum to 1.
 */
package com.fenbelio.dashboard.domain.logic.implementation;

public class Hamming {

    private double[] window;

    public Hamming(int length) {
        window = new double[length];

        fillWindow();
    }

    /**
     * For length 3 the values 0.08, 1 and 0.08 sum to 1.16 and become about 0.069, 0.862 and
     * 0.069; toArray hands out the same array, so its values change too.
     */
    public void normalize() {
        double sumWindow = sumWindow();

        for (int i = 0; i < window.length; i++) {
            window[i] = window[i] / sumWindow;
        }
    }

    public double[] toArray() {
        return window;
    }

    /**
     * Length must be at least 2: with one element the divisor n-1 is zero and the value becomes
     * NaN.
     */
    private void fillWindow() {
        for (int i = 0; i < window.length; i++) {
            window[i] = 0.54 - 0.46d * Math.cos(2 * Math.PI * i / (window.length - 1d));
        }
    }

    private double sumWindow() {
        double sum = 0;
        for (double value : window) {
            sum += value;
        }

        return sum;
    }
}
