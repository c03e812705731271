/*
 * Estimates a frequency from samples: they are convolved via FFT with their reversed copy, Half
 * trims the result, and Diff with FirstPositiveIndex gives a start index. The largest value after
 * that index, refined by Parabolic, is taken as a period in samples, and the sampling rate is
 * divided by it; e.g. 50 Hz over an index of 12.5 gives 4 Hz.
 */
package com.fenbelio.dashboard.domain.model;

import com.fenbelio.dashboard.domain.logic.implementation.Diff;
import com.fenbelio.dashboard.domain.logic.implementation.FFT;
import com.fenbelio.dashboard.domain.logic.implementation.FirstPositiveIndex;
import com.fenbelio.dashboard.domain.logic.implementation.Half;
import com.fenbelio.dashboard.domain.logic.implementation.Max;
import com.fenbelio.dashboard.domain.logic.implementation.Parabolic;
import com.fenbelio.dashboard.domain.logic.implementation.Reverse;

import java.lang.reflect.Array;

public class Autocorrelation {

    public static double frequencyFromAutocorrelation(Complex[] samples, double samplingRate) {

        //cross-correlated samples
        Complex[] crossCorrelatedSamples = Half.of(
                FFT.convolve(samples, Reverse.of(samples).evaluate())).evaluate();

        //finds zero-crossings (diff crossing zero)
        int firstNegativeIndex = FirstPositiveIndex.of(
                Diff.of(crossCorrelatedSamples).evaluate()).evaluate();

        if (firstNegativeIndex > 0) {
            //finds our top frequency candidate
            int localMaxIndex = Max.of(crossCorrelatedSamples).indexAfter(firstNegativeIndex);

            if (localMaxIndex < crossCorrelatedSamples.length - 1) {
                //quadratic interpolation between neighbours
                double exactIndex = Parabolic.of(crossCorrelatedSamples).evaluateAt(localMaxIndex);

                //return d(Samples)/dt (1/dt = samplingRate)
                return samplingRate / exactIndex;
            }
        }
        // 0 is returned when the start index is not above zero, or when the peak sits on the final
        // element and so has no right neighbour for the parabola.
        return 0;
    }

    public static <T> T[] takeSizePowerOfTwo(T[] arr, Class<T> clazz) {

        // Largest power of two not above the length, e.g. 1000 gives 2^9 = 512; an empty array
        // gives 0.
        final int power = (int) Math.pow(2, Math.floor(Math.log(arr.length)/Math.log(2)));

        T[] newArray = (T[]) Array.newInstance(clazz, power);
        // Only the first power elements are copied and the tail is discarded.
        System.arraycopy(arr, 0, newArray, 0, newArray.length);
        return newArray;
    }
}
