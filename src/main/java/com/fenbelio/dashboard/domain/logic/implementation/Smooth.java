/*
 * Smooths a complex array in one pass. It builds a Hamming window of windowSize and normalizes it,
 * then wraps the input in a Mirror bounded by 0 and windowSize - 1. It returns the Convolve of
 * that mirrored array with the window.
 */
package com.fenbelio.dashboard.domain.logic.implementation;

import com.fenbelio.dashboard.domain.model.Complex;

public class Smooth {

    private Complex[] array;
    private int windowSize;

    public static Smooth with(Complex[] array, int windowSize) {
        return new Smooth(array, windowSize);
    }

    private Smooth(Complex[] array, int windowSize) {
        this.array = array;
        this.windowSize = windowSize;
    }

    /**
     * Nothing is cached, so each call rebuilds the window and mirror from the stored array and
     * size.
     */
    public Complex[] evaluate() {
        Hamming hamming = new Hamming(windowSize);
        hamming.normalize();
        Mirror mirror = new Mirror(array, 0, windowSize - 1);
        Convolve convolve = new Convolve(mirror.evaluate(), hamming.toArray());
        return convolve.evaluate();
    }

}
