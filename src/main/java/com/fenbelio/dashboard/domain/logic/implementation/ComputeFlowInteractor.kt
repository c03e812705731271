/*
 * Turns a stream of strain gauge readings into breathing flow estimates, one reading per call.
 * Each raw value updates a noise window. From the 23rd reading onward, the value passes through a
 * chain of FIR filters and then a hysteresis peak/valley detector, which fills parallel peak and
 * valley lists. A completed peak-then-valley pair is one breath: its amplitude is calibrated and
 * smoothed, then scaled by a Kalman-filtered breathing frequency. The result is returned only
 * after enough breaths and after a variation guard. All state lives in the instance, so calls must
 * come in reading order on one instance.
 */
package com.fenbelio.dashboard.domain.logic.implementation

import Jama.Matrix

import com.fenbelio.dashboard.domain.logic.interfaces.ComputeFlow
import com.fenbelio.dashboard.domain.model.FIRfilter
import com.fenbelio.dashboard.domain.model.Flow
import com.fenbelio.dashboard.domain.model.KalmanFilter
import com.fenbelio.dashboard.domain.model.KalmanFilterMatrix
import com.fenbelio.dashboard.domain.model.SlidingWindow
import com.fenbelio.dashboard.domain.model.StrainGaugeReading
import com.fenbelio.settings.domain.logic.interfaces.GetCalibrationMode
import com.fenbelio.settings.domain.logic.interfaces.GetFlowCalibrationValues

import javax.inject.Inject

import kotlin.math.pow
import kotlin.math.sqrt

class ComputeFlowInteractor @Inject constructor(private val getCalibrationMode: GetCalibrationMode,
                                                private val getFlowCalibrationValues: GetFlowCalibrationValues)
    : ComputeFlow {

    /**
     * Last flow returned to the caller, after any smoothing, and used as the baseline for the
     * variation check.
     */
    private var lastFlow: Double = -1.0
    /**
     * Number of breaths consumed so far, which is also the index of the next peak/valley pair to
     * read from the lists.
     */
    private var breathCount: Int = 0
    private var readingsCount: Int = 0

    private var max: Float = 0.toFloat()
    /**
     * min starts huge so the first filtered value replaces it.
     */
    private var min = Integer.MAX_VALUE.toFloat()
    /**
     * False while hunting a peak and true while hunting a valley; the detector flips between the
     * two states.
     */
    private var maxDetected: Boolean = false
    private var maxPos: Int = 0
    private var minPos: Int = 0
    /**
     * Parallel lists of detected peaks and valleys with the reading index of each, where entry i
     * of each list forms breath i; they only grow, apart from the single removal made before the
     * first breath.
     */
    private val breathMax: ArrayList<Float> = ArrayList()
    private val breathMaxPos: ArrayList<Int> = ArrayList()
    private val breathMin: ArrayList<Float> = ArrayList()
    private val breathMinPos: ArrayList<Int> = ArrayList()

    private var freq = 0.26f
    private var noise = 0.3
    private var respNoise = 1.0
    private val rawSignalSlidingWindow = SlidingWindow<Double>(NOISE_WINDOW_SIZE)
    private val frequencySlidingWindow = SlidingWindow<Double>(RESP_NOISE_WINDOW_SIZE)
    /**
     * The three most recent positive flows, used to smooth sudden jumps.
     */
    private val lastFlows = SlidingWindow<Double>(3)

    private val notchFIRfilter = FIRfilter.FIRfilterCoeffs(floatArrayOf(
            -0.0064521926f, -0.010116273f, -0.018524999f, -0.030531485f, -0.041385245f, -0.043989982f,
            -0.03229157f, -0.005111382f, 0.031855807f, 0.06738892f, 0.08915839f, 0.08915839f, 0.06738892f,
            0.031855807f, -0.005111382f, -0.03229157f, -0.043989982f, -0.041385245f, -0.030531485f, -0.018524999f,
            -0.010116273f, -0.0064521926f))

    private val kalmanFilterFlow = KalmanFilterMatrix.kalmanFilter(freq, 0.1f, 0.3f, 0.1f, 0.01f, 0.055f)

    private val lowpassFIRfilter = FIRfilter.FIRfilterCoeffs(floatArrayOf(
            -0.012592775f, -0.027048334f, -0.031157017f, -0.0033516667f, 0.0665171f, 0.16356431f,
            0.24972947f, 0.28427792f, 0.24972947f, 0.16356431f, 0.0665171f, -0.0033516667f, -0.031157017f,
            -0.027048334f, -0.012592775f))

    private val highpassFIRfilter1 = FIRfilter.FIRfilterCoeffs(floatArrayOf(-0.5f, -0.5f))
    private val highpassFIRfilter2 = FIRfilter.FIRfilterCoeffs(floatArrayOf(-0.5f, -0.5f))

    /**
     * Smooths the calibrated breath amplitudes from one breath to the next.
     */
    private val kalmanFilterVol: KalmanFilter = KalmanFilter.kalmanFilter(0.01f, 0.3f)


    override fun execute(strainGaugeReading: StrainGaugeReading): Flow {

        if (readingsCount == 0)
            // TOLERANCE lives in the companion object, so this setting is shared by every
            // instance.
            TOLERANCE = if (getCalibrationMode.execute()) 4 else 5

        // In calibration mode the hysteresis widens to 7 once more than 10 breaths have been
        // counted.
        if (breathCount > 10 && getCalibrationMode.execute())
            TOLERANCE = 7

        // index of the current reading, taken before the counter advances
        val readingsCount = this.readingsCount++

        rawSignalSlidingWindow.add(strainGaugeReading.value.toDouble())
        if (rawSignalSlidingWindow.isFull())
            // Once 30 raw values are held, noise is recomputed on every reading and feeds the
            // Kalman measurement covariance R.
            noise = computeStdDiffSignalSW(rawSignalSlidingWindow)

        if (readingsCount > 21) {

            //BAND PASS 1
            val strainReading1 = highpassFIRfilter1.filter(strainGaugeReading.value.toFloat())
            val strainReading2 = lowpassFIRfilter.filter(strainReading1)
            val strainReading = highpassFIRfilter2.filter(strainReading2)
            // The input to the peak/valley detector is the output of the whole chain, applied in
            // the order highpass, lowpass, highpass, notch.
            val strainReadingOut = notchFIRfilter.filter(strainReading)

            //PEAK VALLEY DETECTOR
            if (strainReadingOut > max) {
                max = strainReadingOut
                maxPos = readingsCount
            }
            if (strainReadingOut < min) {
                min = strainReadingOut
                minPos = readingsCount
            }

            if (!maxDetected) {
                // Hysteresis example: with TOLERANCE 5 and a running max of 12, an output of 6.9
                // records 12 as a peak and starts the valley search at 6.9.
                if (strainReadingOut < max - TOLERANCE) {
                    breathMax.add(max)
                    breathMaxPos.add(maxPos)
                    min = strainReadingOut
                    minPos = readingsCount
                    maxDetected = true
                }
            } else {
                if (strainReadingOut > min + TOLERANCE) {
                    breathMin.add(min)
                    breathMinPos.add(minPos)
                    max = strainReadingOut
                    maxPos = readingsCount
                    maxDetected = false
                }
            }

            // Before the first breath, a valley at or before the first peak is dropped so that
            // valley i follows peak i.
            if (breathCount == 0 && !breathMaxPos.isEmpty() && !breathMinPos.isEmpty())
                if (breathMinPos.get(0) <= breathMaxPos.get(0)) {
                    breathMin.removeAt(0)
                    breathMinPos.removeAt(0)
                }

            // A breath is complete when both lists have an entry at breathCount and that peak
            // comes before that valley.
            if (breathMax.size > breathCount && breathMin.size > breathCount && breathMaxPos.get(breathCount) - breathMinPos.get(breathCount) < 0) {

                // The first complete breath is discarded and only advances the counter.
                if (breathCount == 0) {
                    breathCount++
                    return Flow.INVALID_FLOW
                }

                val volume = Math.abs(breathMax.get(breathCount) - breathMin.get(breathCount))

                if (getCalibrationMode.execute()) {
                    // Calibration mode returns the raw amplitude, starting when breathCount
                    // reaches 3, so it skips the first three complete breaths.
                    breathCount++
                    return if (breathCount > 2) Flow.litresPerMinute(volume.toDouble()) else Flow.INVALID_FLOW
                }

                // linear calibration of the breath amplitude, then smoothed
                val calibratedVolume = kalmanFilterVol.filter(volume * getFlowCalibrationValues.execute()[0] + getFlowCalibrationValues.execute()[1])
                // Frequency is 10 divided by the peak spacing in readings; for example, peaks 25
                // readings apart give 0.4.
                if (breathCount > 0) freq = (10f / (breathMaxPos[breathCount] - breathMaxPos[breathCount - 1]))

                // For example, a calibrated volume of 500 gives 30, and at a frequency of 0.4 that
                // makes a flow of 12.
                val volumePerMinute = calibratedVolume / 1000 * 60.0
                var flow = volumePerMinute * freq

                frequencySlidingWindow.add(freq.toDouble())
                if (frequencySlidingWindow.isFull())
                    // Sample standard deviation of the last 90 frequencies; it scales H and Q
                    // below.
                    respNoise = computeStdSW(frequencySlidingWindow)

                // Kalman estimate of the breathing frequency
                kalmanFilterFlow.predict()
                // predict runs with the matrices set on the previous breath, then F, H, Q and R
                // are rebuilt from the current frequency and noise before correct takes the
                // measured frequency.
                kalmanFilterFlow.setF(Matrix(arrayOf(doubleArrayOf(1.0, 0.1, 0.0), doubleArrayOf(-(2 * Math.PI * freq).pow(2.0) * 0.1, 1.0, 0.0), doubleArrayOf(0.0, 0.0, 1.0))))
                kalmanFilterFlow.setH(Matrix(arrayOf(doubleArrayOf(respNoise * respNoise * 0.1, 0.0, 1.0))))
                kalmanFilterFlow.setQ(Matrix(arrayOf(doubleArrayOf(1.0, 0.0, 0.0), doubleArrayOf(0.0, (2 * Math.PI * freq).pow(2.0), 0.0), doubleArrayOf(0.0, 0.0, (respNoise * 0.01).pow(2.0)))))
                kalmanFilterFlow.setR(Matrix.identity(1, 1).times(noise * noise))
                kalmanFilterFlow.correct(Matrix(arrayOf(doubleArrayOf(freq.toDouble()))))

                // This local shadows the field, so the field keeps the raw measured frequency that
                // the next breath's F and Q use.
                val freq = kalmanFilterFlow.x.get(2, 0)
                // The filtered frequency replaces the raw one only when it lies strictly between 0
                // and 1.1.
                if (freq > 0 && freq < 1.1) {
                    flow = volumePerMinute * freq
                }

                breathCount++

                if (flow > 0 && breathCount > 5) {

                    // Flows are reported only when positive and only once breathCount exceeds 5,
                    // which means after the sixth complete breath.
                    lastFlows.add(flow)

                    if (lastFlows.isFull()) {
                        // The copy includes the flow that was just added.
                        val previousFlows = lastFlows.queue.toTypedArray()

                        // Percent change from the last returned flow; for example, going from 10
                        // to 11 gives about 9.1, which exceeds 5 and triggers smoothing.
                        val rate = 100 * (Math.abs(lastFlow - flow) / flow)
                        if (rate > MAXIMUM_FLOW_VARIATION)
                        //flow exceeded max steep rate
                            flow = 0.85 * previousFlows[2] + 0.1 * previousFlows[1] + 0.05 * previousFlows[0]
                    }

                    lastFlow = flow
                    return Flow.litresPerMinute(flow)
                }

                return Flow.INVALID_FLOW
            }
        }

        return Flow.INVALID_FLOW
    }

    /**
     * Noise measure: the sample standard deviation of consecutive differences divided by 100, so
     * 30 readings give 29 differences.
     */
    private fun computeStdDiffSignalSW(slidingWindow: SlidingWindow<Double>): Double {
        val elements = slidingWindow.queue.toTypedArray()
        if (elements.isEmpty()) return 0.0
        val windowSize = NOISE_WINDOW_SIZE - 1
        val diffSW = SlidingWindow<Double>(windowSize)
        (0 until elements.size-1)
                .forEach { diffSW.add((elements[it+1] - elements[it]) / 100) }
        return computeStdSW(diffSW)
    }


    /**
     * Sample standard deviation using an n-1 denominator; an empty window returns 0.
     */
    private fun computeStdSW(slidingWindow: SlidingWindow<Double>): Double {
        val average = slidingWindow.queue.average()
        val elements = slidingWindow.queue.toTypedArray()

        var sum = 0.0

        if (elements.isEmpty()) return 0.0

        for (i in elements) {
            val diff = i - average
            sum += diff * diff
        }

        return sqrt(sum / (elements.size - 1))
    }

    companion object {
        /**
         * Minimum drop or rise, in filtered units, needed to confirm a peak or valley.
         */
        private var TOLERANCE = 5
        private val NOISE_WINDOW_SIZE = 30
        private val RESP_NOISE_WINDOW_SIZE = 90
        /**
         * Percent change between consecutive reported flows above which smoothing is applied.
         */
        private val MAXIMUM_FLOW_VARIATION = 5.0
    }
}
