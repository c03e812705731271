package com.fenbelio.dashboard.domain.model;

/*
* 1€ Filter: adaptive lowpass filter whose cutoff frequency grows with the
* speed of the signal.
*/
public class OneEuroFilter {

    /**
     * Marks an unknown time. Passing -1 as newTimestamp skips the rate update on this call and on
     * the next one.
     */
    static double NO_TIMESTAMP = -1.0;

    /*
    * minCutoff sets the cutoff frequency at low speed; beta scales how much the
    * cutoff grows with the signal's derivative; derivativeCutoff is the cutoff
    * used when smoothing the derivative.
    */
    float samplingRate;
    double minCutoff;
    double beta;
    double derivativeCutoff;
    LowPassFilter valueFilter;
    LowPassFilter derivativeFilter;
    double lastTimestamp;


    public static OneEuroFilter oneEuroFilter(float samplingRate, double minCutoff,
                                              double beta, double derivativeCutoff) {
        return new OneEuroFilter(samplingRate, minCutoff, beta, derivativeCutoff);
    }

    private OneEuroFilter(float samplingRate, double minCutoff,
                         double beta, double derivativeCutoff) {
        init(samplingRate, minCutoff, beta, derivativeCutoff);
    }


    private void init(float samplingRate, double minCutoff, double beta,
                      double derivativeCutoff) {

        this.samplingRate = samplingRate;
        this.minCutoff = minCutoff;
        this.beta = beta;
        this.derivativeCutoff = derivativeCutoff;
        this.valueFilter = new LowPassFilter(computeAlpha(minCutoff));
        this.derivativeFilter = new LowPassFilter(computeAlpha(derivativeCutoff));
        this.lastTimestamp = NO_TIMESTAMP;
    }


    /**
     * alpha = 1 / (1 + tau/te). Example: cutoff 1 and samplingRate 100 give tau ≈ 0.159, te 0.01
     * and alpha ≈ 0.059.
     */
    double computeAlpha(double cutoff) {
        double tau = 1.0 / (2 * Math.PI * cutoff);
        double te = 1.0 / samplingRate;
        return 1.0 / (1.0 + tau / te);
    }

    public double filter(double sample, double newTimestamp) {

        // set sample rate
        double previousTimestamp = lastTimestamp;

        if (previousTimestamp != NO_TIMESTAMP && newTimestamp != NO_TIMESTAMP) {
            // lastTimestamp still equals previousTimestamp here. A delta of 0 or less, such as a
            // repeated timestamp, keeps the old rate. Example: delta 0.02 gives 50.
            double delta = newTimestamp - lastTimestamp;
            if (delta > 0.0) {
                samplingRate = (float)(1.0 / delta);
            }
        }

        lastTimestamp = newTimestamp;

        /*
        * Each instance keeps a single value/derivative filter pair, so it should
        * be fed one measurement stream per filter object.
        */
        double derivative = 0.0;

        // The first sample gets derivative 0. The derivative uses the value filter's previous raw
        // value, so it is computed before the value filter is fed this sample.
        if (valueFilter.hasLastRawValue()) {
            double dx = sample - valueFilter.lastRawValue();
            derivative = dx * samplingRate;
        }

        // smooth the derivative
        double edValue = derivativeFilter.filterWithAlpha(derivative, computeAlpha(derivativeCutoff));

        // adapt cutoff frequency
        double cutoff = minCutoff + beta * Math.abs(edValue);

        // return filtered sample
        return valueFilter.filterWithAlpha(sample, computeAlpha(cutoff));
    }
}
