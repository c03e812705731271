package com.fenbelio.dashboard.domain.model;

public class FIRfilter {

    private int order;

    private float[] coeffs;
    private float samplingRate;
    private float cutoffFrequency;
    private float dcGain;
    /**
    *
    * Ring buffer holding the most recent samples
    *
    */
    private RingBuffer ringBuffer;


    /**
     * The filter length equals coeffs.length. The array is stored as given, so later changes to it
     * change the filter.
     */
    public static FIRfilter FIRfilterCoeffs(float[] coeffs) {
        return new FIRfilter(coeffs);
    }

    public static FIRfilter lowpassFIRfilter(int order, float samplingRate, float cutoffFrequency) {
        return new FIRfilter(order, samplingRate, cutoffFrequency);
    }

    private FIRfilter(float[] coeffs) {
        this.coeffs = coeffs;
        ringBuffer = new RingBuffer(new float[coeffs.length], 0);
    }

    private FIRfilter(int order, float samplingRate, float cutoffFrequency) {
        this.order = order;
        this.samplingRate = samplingRate;
        this.cutoffFrequency = cutoffFrequency;
        initLowpass();
    }

    /*
    * Lowpass FIR filter with Hamming window
    */
    private void initLowpass() {

        // Builds order + 1 taps centred at order / 2 (integer division); for example, order 4 has
        // its centre at index 2.
        coeffs = new float[order + 1];
        float omegaC = (float) (2 * Math.PI * cutoffFrequency / samplingRate);
        float constant;

        for (int i = 0; i <= order; i++) {
            if ((i - order / 2) == 0) {
                // omegaC is the limit of sin(k*omegaC)/k as k approaches 0. For even order the
                // Hamming weight here is 0.54 + 0.46 = 1, so leaving it out changes nothing.
                coeffs[i] = omegaC;
            }
            else {
                coeffs[i] = (float)Math.sin(((i  - (order / 2)) * omegaC)) / (i - (order / 2));
                constant = (float)(0.54 - 0.46 * Math.cos((2 * Math.PI * i) / order)); // Hamming window
                coeffs[i] *= constant;
            }
            // dcGain starts at 0 and is summed only once, because initLowpass runs once per
            // instance.
            dcGain += coeffs[i];
        }

        // Ensure DC gain == 1
        for (int i = 0; i <= order; i++) {
            // Scales the taps so they sum to 1. Example: a sum of 2.0 halves every tap.
            coeffs[i] /= dcGain;
        }
        ringBuffer = new RingBuffer(new float[order + 1], 0);
    }

    /*
    *
    * Filter().
    *
    * Convolves new sample with previous samples and filter coefficients
    * to remove frequencies outside of cut-off frequency.
    *
    * Uses a ring buffer: instead of shifting the whole array, the pointer
    * advances by one and wraps around at the end of the buffer.
    *
    */
    public float filter(float unfilteredSample) {

        float filteredSample = 0.0f;

        // Add new sample to the head of the ring buffer
        ringBuffer.buffer[ringBuffer.pointer] = unfilteredSample;

        // coeffs[i] weights the sample from i calls ago. Before the buffer has filled, missing
        // history counts as 0.
        for (int i = 0; i < ringBuffer.buffer.length; i++) {
            filteredSample += coeffs[i] *
                    ringBuffer.buffer[(ringBuffer.pointer - i + ringBuffer.buffer.length) % ringBuffer.buffer.length];
        }

        // The pointer advances after use, so the next sample overwrites the oldest one.
        ringBuffer.pointer = (ringBuffer.pointer + 1) % ringBuffer.buffer.length;

        return filteredSample;
    }

    private class RingBuffer {

        private float[] buffer;
        private int pointer;

        RingBuffer(float[] buffer, int pointer) {
            this.buffer = buffer;
            this.pointer = pointer;
        }
    }
}
