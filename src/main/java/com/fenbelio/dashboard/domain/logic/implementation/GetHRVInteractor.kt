/*
 * Computes RMSSD heart rate variability from a sliding window of RR intervals derived from heart
 * rates, returning 0 until the window is full.
 */
package com.fenbelio.dashboard.domain.logic.implementation

import com.fenbelio.dashboard.domain.logic.interfaces.GetHRV
import com.fenbelio.dashboard.domain.model.HRV
import com.fenbelio.dashboard.domain.model.SlidingWindow

import javax.inject.Inject

class GetHRVInteractor @Inject constructor() : GetHRV {
    private var RRintervals = SlidingWindow<Float>(10)

    /**
     * A rate of 75 becomes an interval of 60000/75 = 800; rates of zero or less add nothing.
     */
    override fun execute(heartRate: Int): HRV {
        // Add RR interval to RR intervals Queue if heartRate is > 0
        if (heartRate > 0) RRintervals.add(60000f/heartRate)

        // RMSSD is only computed once the window is full
        if (RRintervals.isFull()) {
            val array = RRintervals.queue.toTypedArray()
            val sumSquares = sumDifferences(array)
            val length = array.size
            // Divides by length - 1, the count of successive differences: 10 alternating intervals
            // of 800 and 1000 give 9 squared differences of 40000, so the result is 200.
            val hrv = Math.sqrt(sumSquares / (length - 1)).toInt()
            return HRV.rmssd(hrv)
        }
        return HRV.rmssd(0)
    }

    private fun sumDifferences(array: Array<Float>): Double {
        var differencesSum = 0.0
        for (i in 0 until array.size-1)
            differencesSum += Math.pow((array[i+1] - array[i]).toDouble(), 2.0)
        return differencesSum
    }
}
