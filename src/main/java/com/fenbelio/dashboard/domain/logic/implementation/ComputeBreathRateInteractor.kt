/*
 * Turns a stream of strain gauge readings into a breathing rate, one reading per call to execute.
 * Each reading passes through FIR stages and a biquad stage. The integer result drives a detector
 * that alternates between searching for a peak and a trough. Confirmed extremes are paired and the
 * first pairs are discarded. The spacing between successive peaks gives a frequency, which is
 * smoothed and then averaged over a five-entry window. All state lives in fields, so readings must
 * arrive in order.
 */
package com.fenbelio.dashboard.domain.logic.implementation

import com.fenbelio.dashboard.domain.logic.interfaces.ComputeBreathRate
import com.fenbelio.dashboard.domain.model.BiquadIIRfilter
import com.fenbelio.dashboard.domain.model.BreathRate
import com.fenbelio.dashboard.domain.model.Complex
import com.fenbelio.dashboard.domain.model.FIRfilter
import com.fenbelio.dashboard.domain.model.OneEuroFilter
import com.fenbelio.dashboard.domain.model.SlidingWindow
import com.fenbelio.dashboard.domain.model.StrainGaugeReading

import javax.inject.Inject

import kotlin.math.pow
import kotlin.math.sqrt

class ComputeBreathRateInteractor @Inject constructor() : ComputeBreathRate {
    companion object {
        /**
         * Hysteresis in signal units: a peak is confirmed only once the signal falls more than 2
         * below it, and a trough once it rises more than 2 above it.
         */
        private const val TOLERANCE = 2
    }

    /**
     * Index of the next peak/trough pair to evaluate; pairs 0 to 2 are consumed without producing
     * a rate.
     */
    private var breathCount = 0

    /**
     * Running extremes of the current search phase and the reading index where each occurred; the
     * opposite extreme restarts whenever the phase flips.
     */
    private var min = Integer.MAX_VALUE
    private var max = Integer.MIN_VALUE
    private var minPos = 0
    private var maxPos = 0

    private var readingsCount = 0
    private var maxDetected = false

    /**
     * Confirmed extremes and their reading indices, in detection order; equal indices in the max
     * and min lists form one breath pair.
     */
    private var breathMax = arrayListOf<Int>()
    private var breathMaxPos = arrayListOf<Int>()
    private var breathMin = arrayListOf<Int>()
    private var breathMinPos = arrayListOf<Int>()
    private var frequencies = arrayListOf<Double>()
    /**
     * Breath rates in breaths per minute; a rate is reported only once the window is full.
     */
    private var breathRates = SlidingWindow<Double>(5)

    private val butterworthNotchFilter: BiquadIIRfilter
    private val lowpassFIRfilter: FIRfilter
    private val highpassFIRfilter1: FIRfilter
    private val highpassFIRfilter2: FIRfilter
    private val oneEuroFilter: OneEuroFilter

    init {
        val filterCoeffsB = arrayOf(
                -1.92670250f, 0.94881815f, 0.97440910f, -1.92670250f, 0.97440910f
        )
        butterworthNotchFilter = BiquadIIRfilter.butterworthBandstopFilterWithCoeffs(6,
                filterCoeffsB)

        val h3fir: FloatArray = floatArrayOf(
                -0.012592775f,
                -0.027048334f,
                -0.031157017f,
                -0.0033516667f,
                0.0665171f,
                0.16356431f,
                0.24972947f,
                0.28427792f,
                0.24972947f,
                0.16356431f,
                0.0665171f,
                -0.0033516667f,
                -0.031157017f,
                -0.027048334f,
                -0.012592775f
        )
        lowpassFIRfilter = FIRfilter.FIRfilterCoeffs(h3fir)

        val h2fir: FloatArray = floatArrayOf(
                -0.5f,
                -0.5f
        )
        highpassFIRfilter1 = FIRfilter.FIRfilterCoeffs(h2fir)
        highpassFIRfilter2 = FIRfilter.FIRfilterCoeffs(h2fir)

        oneEuroFilter = OneEuroFilter.oneEuroFilter(10f, 0.01, 0.5, 1.0)
    }

    override fun execute(strainGaugeReading: StrainGaugeReading): BreathRate {
        // Order is the first two-tap stage, then the 15-tap stage, then the second two-tap stage,
        // which shares coefficients with the first but is a separate object.
        val filteredReading = highpassFIRfilter2.filter(lowpassFIRfilter.filter(
                highpassFIRfilter1.filter(strainGaugeReading.value.toFloat())))
        val breathSignal = butterworthNotchFilter.filter(filteredReading).toInt()


        // update number of readings
        val currReadingsCount = readingsCount
        readingsCount += 1

        // update max breath reading
        if (breathSignal > max) {
            max = breathSignal
            maxPos = currReadingsCount
        }

        // update min breath reading
        if (breathSignal < min) {
            min = breathSignal
            minPos = currReadingsCount
        }

        // detecting local maxima
        if (!maxDetected) {
            // Example: with max at 50, a reading of 47 confirms 50 as a peak, and 47 becomes the
            // starting trough.
            if (breathSignal < max - TOLERANCE) {
                breathMax.add(max)
                breathMaxPos.add(maxPos)
                min = breathSignal
                minPos = currReadingsCount
                maxDetected = true
            }
        } else {
            // detecting local minima
            if (breathSignal > min + TOLERANCE) {
                breathMin.add(min)
                breathMinPos.add(minPos)
                max = breathSignal
                maxPos = currReadingsCount
                maxDetected = false
            }
        }
        // Until the first pair is counted, a trough recorded before the first peak is dropped, so
        // index 0 of both lists pairs a peak with the trough after it.
        if (breathCount == 0) {
            if (breathMaxPos.size > 0 && breathMinPos.size > 0) {
                if (breathMinPos[0] <= breathMaxPos[0]) {
                    breathMin.removeAt(0)
                    breathMinPos.removeAt(0)
                }
            }
        }
        if (breathMax.size > breathCount && breathMin.size > breathCount) {
            // A negative difference means this peak came before its trough, so the pair is
            // complete; otherwise the same index is checked again on later readings.
            if (breathMaxPos[breathCount] - breathMinPos[breathCount] < 0) {
                if (breathCount == 0) { // first one discarded
                    breathCount += 1
                    return BreathRate.INVALID_BR
                }
                if (breathCount > 0) { // normal case: max - min
                    if (breathCount < 3) {
                        breathCount += 1
                        return BreathRate.INVALID_BR
                    }

                    // Peaks at readings 40 and 80 give 10 / 40 = 0.25.
                    val duration: Float = 10f /
                            (breathMaxPos[breathCount] - breathMaxPos[breathCount - 1]).toFloat()
                    // The timestamp uses integer division, so peak index 85 gives 8.
                    var frequency = oneEuroFilter.filter(duration.toDouble(),
                            (breathMaxPos[breathCount] / 10).toDouble())
                    breathCount += 1

                    frequencies.add(frequency)
                    if (frequencies.size > 1) {
                        var sphericalA = 0.0
                        for (i in 0 until (frequencies.size - 1)) {
                            val frequency0 = frequencies[i]
                            val frequency1 = frequencies[i + 1]
                            sphericalA += (frequency1 - frequency0).pow(2)
                        }
                        sphericalA = sqrt(sphericalA)
                    }
                    // breath rate smoothing
                    breathRates.add(60f * frequency)

                    if (breathRates.isFull()) {
                        return BreathRate.bpm(computeAverageSW(breathRates))
                    } else {
                        return BreathRate.INVALID_BR
                    }
                }
            }
        }

        return BreathRate.INVALID_BR
    }

    /**
     * Each entry is truncated before summing and the sum is divided as integers, so 15.9 and 16.2
     * give (15 + 16) / 2 = 15; an empty window gives 0.
     */
    private fun computeAverageSW(slidingWindow: SlidingWindow<Double>): Int {
        val values = slidingWindow.queue.toTypedArray()

        // on empty slidingWindow return 0
        if (values.isEmpty()) {
            return 0
        }

        var sum = 0 // element sum
        for (element in values) {
            sum += element.toInt()
        }

        return sum / values.size
    }

    /**
     * Restores the pair counter, extremes, phase, lists and window to their starting values;
     * readingsCount keeps counting.
     */
    override fun reset() {
        breathCount = 0

        min = Integer.MAX_VALUE
        max = Integer.MIN_VALUE
        minPos = 0
        maxPos = 0
        maxDetected = false

        breathMax = arrayListOf()
        breathMaxPos = arrayListOf()
        breathMin = arrayListOf()
        breathMinPos = arrayListOf()
        frequencies = arrayListOf()
        breathRates = SlidingWindow(5)
    }

    override fun execute(
            accelerations: Array<Complex>,
            sampleFrequency: Double,
            callback: ComputeBreathRate.Callback
    ) {
    }
}
