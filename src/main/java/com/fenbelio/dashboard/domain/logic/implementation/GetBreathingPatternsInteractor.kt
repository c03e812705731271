/*
 * Turns raw strain gauge batches from two sensors into low-pass filtered breathing patterns for
 * the callback set by startReceivingUpdates, which must run before any batch arrives. Batches are
 * buffered per sensor. While only the first sensor has data, each batch is sent on its own. Once
 * both sensors have data, the streams are aligned by timestamp and sent as equal-length pairs.
 */
package com.fenbelio.dashboard.domain.logic.implementation

import com.fenbelio.dashboard.domain.logic.interfaces.GetBreathingPatterns
import com.fenbelio.dashboard.domain.model.FIRfilter
import com.fenbelio.dashboard.domain.model.StrainGaugeReading

import javax.inject.Inject

class GetBreathingPatternsInteractor @Inject constructor() : GetBreathingPatterns {
    private lateinit var callback: GetBreathingPatterns.Callback
    private var inSync = false
    /**
     * Buffer for sensor number 0; every other sensor number is appended to readingsSensor2.
     */
    private var readingsSensor1 = ArrayList<StrainGaugeReading>()
    private var readingsSensor2 = ArrayList<StrainGaugeReading>()
    private val lowpassFIRfilter = FIRfilter.FIRfilterCoeffs(floatArrayOf(-0.012592775f, -0.027048334f, -0.031157017f, -0.0033516667f, 0.0665171f, 0.16356431f, 0.24972947f, 0.28427792f, 0.24972947f, 0.16356431f, 0.0665171f, -0.0033516667f, -0.031157017f, -0.027048334f, -0.012592775f))
    /**
     * Each sensor gets its own filter object, so the two streams never pass through a shared
     * instance.
     */
    private val lowpassFIRfilter1 = FIRfilter.lowpassFIRfilter(9, 10.0f, 1.0f)
    private val lowpassFIRfilter2 = FIRfilter.lowpassFIRfilter(9, 10.0f, 1.0f)

    override fun startReceivingUpdates(callback: GetBreathingPatterns.Callback) {
        this.callback = callback
    }

    override fun onBreathingReadingsChanged(strainGaugeReadings: List<StrainGaugeReading>, sensorNumber: Int) {
        if (sensorNumber == 0) {
            readingsSensor1.addAll(strainGaugeReadings)
        } else {
            readingsSensor2.addAll(strainGaugeReadings)
        }
        if (readingsSensor1.size > 0 && readingsSensor2.size > 0) {
            synchronizeData()
        } else if (readingsSensor1.size > 0) {
            val filteredData = strainGaugeReadings.map { strainReading ->
                StrainGaugeReading.withValue(lowpassFIRfilter.filter(strainReading.value.toFloat()).toInt(), strainReading.timestamp, strainReading.measurementTimestamp)
            }
            callback.onBreathingPatternChanged(filteredData)
            readingsSensor1.clear()
        }
    }

    private fun synchronizeData() {
        if (inSync) {
            // Pairs only as many readings as both buffers hold: with 5 in the first and 3 in the
            // second, 3 pairs are sent and the first buffer keeps its last 2 for the next call.
            val minSize = Math.min(readingsSensor1.size, readingsSensor2.size)
            val sensor1Data = readingsSensor1.subList(0, minSize).map { data -> lowpassFIRfilter1.filter(data.value.toFloat()).toInt() }
            val sensor2Data = readingsSensor2.subList(0, minSize).map { data -> lowpassFIRfilter2.filter(data.value.toFloat()).toInt() }
            callback.onBreathingPatternsChanged(sensor1Data, sensor2Data)
            readingsSensor1 = ArrayList<StrainGaugeReading>(readingsSensor1.takeLast(readingsSensor1.size - minSize))
            readingsSensor2 = ArrayList<StrainGaugeReading>(readingsSensor2.takeLast(readingsSensor2.size - minSize))
        } else {
            // If the two buffers cover time spans that do not overlap, return and wait for more
            // data rather than discard anything.
            if (readingsSensor1.last().timestamp < readingsSensor2.first().timestamp || readingsSensor1.first().timestamp > readingsSensor2.last().timestamp) {
                return
            }
            // Drop the older leading reading until both sensors start within 100 of each other
            while (!inSync) {
                if (readingsSensor1.size > 0 && readingsSensor2.size > 0) {
                    if (Math.abs(readingsSensor1.first().timestamp - readingsSensor2.first().timestamp) < 100) {
                        inSync = true
                        // Now in sync, the recursive call takes the paired branch; the loop then
                        // ends because inSync is true.
                        synchronizeData()
                    } else {
                        if (readingsSensor1.first().timestamp < readingsSensor2.first().timestamp) {
                            readingsSensor1.removeAt(0)
                        } else {
                            readingsSensor2.removeAt(0)
                        }
                    }
                } else {
                    // One buffer ran empty while trimming, so inSync stays false and alignment
                    // resumes with the next batch.
                    return
                }
            }
        }
    }

    override fun stopReceivingUpdates(){
        // The buffers are kept, but the next time both streams hold data they are aligned again.
        inSync = false
    }

    override fun reset() {
        inSync = false
        readingsSensor1 = ArrayList<StrainGaugeReading>()
        readingsSensor2 = ArrayList<StrainGaugeReading>()
    }
}
