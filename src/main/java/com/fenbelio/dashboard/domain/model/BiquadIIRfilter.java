/*
 * Runs each input sample through up to six second-order sections in series. All sections share one
 * set of five coefficients, but each keeps its own two delay values, so state carries over from
 * one call to the next. Within a section, the intermediate value is the input minus the feedback
 * terms, and the output mixes it with the two delayed values; that output feeds the next section.
 */
package com.fenbelio.dashboard.domain.model;

/* Cascade of up to six biquad sections in direct form II */
public class BiquadIIRfilter {

    /**
     * Number of sections run per sample, capped at 6 by the constructor; zero or a negative value
     * runs none.
     */
    private int order;
    /**
     * Coefficients stay zero unless a five-element array was given, in which case every section
     * uses these same values.
     */
    private float feedbackCoeff0;
    private float feedbackCoeff1;
    private float feedforwardCoeff0;
    private float feedforwardCoeff1;
    private float feedforwardCoeff2;
    /**
     * Per-section delay line: Delay1 holds the previous intermediate value and Delay2 the one
     * before it; all start at zero.
     */
    private double stage0Delay1;
    private double stage0Delay2;
    private double stage1Delay1;
    private double stage1Delay2;
    private double stage2Delay1;
    private double stage2Delay2;
    private double stage3Delay1;
    private double stage3Delay2;
    private double stage4Delay1;
    private double stage4Delay2;
    private double stage5Delay1;
    private double stage5Delay2;

    private BiquadIIRfilter(int order, Float[] coeffs) {

        // Values above 6 are clamped, e.g. 8 becomes 6, because only six sections have delay
        // fields.
        this.order = (order > 6) ? 6 : order;

        // Any other length leaves all coefficients at zero, so when at least one section runs,
        // every output is 0.
        if (coeffs.length == 5) {
            feedbackCoeff0 = coeffs[0]; // Feedback Coefficient 1st order
            feedbackCoeff1 = coeffs[1]; // Feedback Coefficient 2nd order
            feedforwardCoeff0 = coeffs[2]; // Feed Forward Gain
            feedforwardCoeff1 = coeffs[3]; // Feed Forward Coefficient 1st order
            feedforwardCoeff2 = coeffs[4]; // Feed Forward Coefficient 2nd order
        }
    }

    /**
     * Only wraps the private constructor; the coefficients are used as given and nothing here
     * designs them.
     */
    public static BiquadIIRfilter butterworthBandstopFilterWithCoeffs( int order,
                                                              Float[] coeffs) {
        return new BiquadIIRfilter(order, coeffs);
    }

    public double filter(float in) {

        float unfilteredSample = in;
        // When no section runs, the input itself is returned.
        float filteredSample = unfilteredSample;

        // The switch maps each loop index to its own pair of delay fields, so section i reads the
        // previous section's output from filteredSample.
        for (int i = 0; i < order; i++) {
            switch (i) {
                case 0:
                    // Section 0 takes the raw input; each later section starts from filteredSample
                    // instead.
                    unfilteredSample = (float) (in - feedbackCoeff0 * stage0Delay1
                            - feedbackCoeff1 * stage0Delay2);
                    // Each result is cast to float, so values pass between sections at float
                    // precision even though the delay fields are double.
                    filteredSample = (float) (feedforwardCoeff0 * unfilteredSample
                            + feedforwardCoeff1 * stage0Delay1
                            + feedforwardCoeff2 * stage0Delay2);

                    // The delay line shifts only after the output is computed, because the output
                    // needs the old Delay1 and Delay2.
                    stage0Delay2 = stage0Delay1;
                    stage0Delay1 = unfilteredSample;
                    break;
                case 1:
                    unfilteredSample = (float) (filteredSample - feedbackCoeff0 * stage1Delay1
                            - feedbackCoeff1 * stage1Delay2);
                    filteredSample = (float) (feedforwardCoeff0 * unfilteredSample
                            + feedforwardCoeff1 * stage1Delay1
                            + feedforwardCoeff2 * stage1Delay2);

                    stage1Delay2 = stage1Delay1;
                    stage1Delay1 = unfilteredSample;
                    break;
                case 2:
                    unfilteredSample = (float) (filteredSample - feedbackCoeff0 * stage2Delay1
                            - feedbackCoeff1 * stage2Delay2);
                    filteredSample = (float) (feedforwardCoeff0 * unfilteredSample
                            + feedforwardCoeff1 * stage2Delay1
                            + feedforwardCoeff2 * stage2Delay2);

                    stage2Delay2 = stage2Delay1;
                    stage2Delay1 = unfilteredSample;
                    break;
                case 3:
                    unfilteredSample = (float) (filteredSample - feedbackCoeff0 * stage3Delay1
                            - feedbackCoeff1 * stage3Delay2);
                    filteredSample = (float) (feedforwardCoeff0 * unfilteredSample
                            + feedforwardCoeff1 * stage3Delay1
                            + feedforwardCoeff2 * stage3Delay2);

                    stage3Delay2 = stage3Delay1;
                    stage3Delay1 = unfilteredSample;
                    break;
                case 4:
                    unfilteredSample = (float) (filteredSample - feedbackCoeff0 * stage4Delay1
                            - feedbackCoeff1 * stage4Delay2);
                    filteredSample = (float) (feedforwardCoeff0 * unfilteredSample
                            + feedforwardCoeff1 * stage4Delay1
                            + feedforwardCoeff2 * stage4Delay2);

                    stage4Delay2 = stage4Delay1;
                    stage4Delay1 = unfilteredSample;
                    break;
                case 5:
                    unfilteredSample = (float) (filteredSample - feedbackCoeff0 * stage5Delay1
                            - feedbackCoeff1 * stage5Delay2);
                    filteredSample = (float) (feedforwardCoeff0 * unfilteredSample
                            + feedforwardCoeff1 * stage5Delay1
                            + feedforwardCoeff2 * stage5Delay2);

                    stage5Delay2 = stage5Delay1;
                    stage5Delay1 = unfilteredSample;
                    break;
            }
        }
        return filteredSample;
    }
}
