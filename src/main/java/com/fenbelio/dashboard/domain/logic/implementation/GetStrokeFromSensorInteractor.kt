/*
 * Turns strain gauge readings from the primary sensor into stroke events and passes on the primary
 * sensor's status changes. execute shares one upstream subscription among all current subscribers,
 * fans each event out to the stored emitters, and drops that subscription once the last emitter is
 * cancelled. Each reading enters a sliding window, and once the window is full computeStroke
 * judges it. When detection turns from false to true, the previous stroke is closed and a new one
 * is opened. Readings seen between strokes are buffered, and parts of that buffer are added to
 * both strokes. All detection state is held in fields shared by every subscriber and cleared only
 * by reset.
 */
package com.fenbelio.dashboard.domain.logic.implementation

import com.fenbelio.dashboard.domain.logic.interfaces.ComputeStroke
import com.fenbelio.dashboard.domain.logic.interfaces.GetStrainGaugeReading
import com.fenbelio.dashboard.domain.logic.interfaces.GetStroke
import com.fenbelio.dashboard.domain.model.Sensor
import com.fenbelio.dashboard.domain.model.SensorEvent
import com.fenbelio.dashboard.domain.model.SensorStatus
import com.fenbelio.dashboard.domain.model.SlidingWindow
import com.fenbelio.dashboard.domain.model.StrainGaugeReading
import com.fenbelio.dashboard.domain.model.Stroke
import com.fenbelio.dashboard.domain.model.StrokeEvent
import com.fenbelio.settings.domain.logic.interfaces.GetDemoMode

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.Arrays

import javax.inject.Inject

class GetStrokeFromSensorInteractor @Inject constructor(private val getStrainGaugeReading: GetStrainGaugeReading,
                                                        private val computeStroke: ComputeStroke,
                                                        private val getDemoMode: GetDemoMode) : GetStroke {

    /**
     * Assigned in resetValues, which the init block runs, so it is set before any reading arrives.
     */
    private lateinit var slidingWindow: SlidingWindow<StrainGaugeReading>
    /**
     * Counts emitted strokes only, so a new stroke is numbered one past the last stroke that was
     * sent out.
     */
    private var strokeCounter: Int = 0
    private var previousDetection: Boolean = false
    /**
     * Set when a closed stroke is too short, so following readings keep extending it instead of
     * starting a new stroke.
     */
    private var shouldContinueAddingReadingsToStroke: Boolean = false
    private var nonStrokeReadings: MutableList<StrainGaugeReading> = ArrayList()
    private val compositeDisposable = CompositeDisposable()
    private var currentStroke: Stroke? = null
    private var observers = ArrayList<ObservableEmitter<StrokeEvent>>()

    init {
        resetValues()
    }

    override fun execute(): Observable<StrokeEvent> {
        return Observable.create { subscriber: ObservableEmitter<StrokeEvent> ->
            if (compositeDisposable.size() == 0) {
                compositeDisposable.add(getStrainGaugeReading()
                    .subscribeOn(Schedulers.computation())
                    .filter { event -> event is SensorEvent.StrainGaugeReadings || event is SensorEvent.SensorState }
                    .subscribe({ event ->
                        if (event is SensorEvent.StrainGaugeReadings) {
                            if (event.readings.second == Sensor.PRIMARY)
                                onStrainChanged(event.readings.first)
                        } else if (event is SensorEvent.SensorState) {
                            if (event.sensorStatus.second == Sensor.PRIMARY)
                                notifySensorStatus(event.sensorStatus.first)
                        }
                    }, {}))
            }
            observers.add(subscriber)
            // Cancelling the last emitter stops the upstream readings, and the next execute
            // subscribes again.
            subscriber.setCancellable {
                observers.remove(subscriber)
                if (observers.isEmpty()) {
                    compositeDisposable.clear()
                }
            }
        }
    }

    override fun reset() {
        resetValues()
    }

    /**
     * Also resets the reading source and the stroke computer. Subscribers are kept, and so is the
     * upstream subscription.
     */
    private fun resetValues() {
        getStrainGaugeReading.reset(Sensor.PRIMARY)
        computeStroke.reset()
        slidingWindow = SlidingWindow(WINDOW_SIZE)
        previousDetection = false
        shouldContinueAddingReadingsToStroke = false
        nonStrokeReadings = ArrayList()
        strokeCounter = 0
        currentStroke = null
    }

    private fun notifySensorStatus(sensorStatus: SensorStatus) {
        observers.forEach { observer ->
            if (observer != null) {
                observer.onNext(StrokeEvent.SensorEvent(sensorStatus))
            }
        }
    }

    private fun onStrainChanged(readings: List<StrainGaugeReading>) {
        readings.forEach { strain ->
            slidingWindow.add(strain)
            if (slidingWindow.isFull()) {
                // No detection runs until WINDOW_SIZE readings have arrived, so the first 19
                // readings after a reset only fill the window.
                var detected = computeStroke.execute(getList(slidingWindow), TOLERANCE)
                // Acts only on a rising edge, meaning the previous window was not judged a stroke.
                if (detected && !previousDetection) {
                    if (currentStroke != null) {
                        // The first eighth of the readings between strokes closes the previous stroke
                        val shouldAdd = nonStrokeReadings.size / 8
                        // Example with 20 buffered readings: 20/8 = 2, so readings 0 and 1 close
                        // the old stroke. 7*20/8 = 17, so readings 17 to 19 open the new stroke,
                        // and readings 2 to 16 are discarded.
                        for (i in 0 until shouldAdd) {
                            currentStroke!!.addReading(nonStrokeReadings[i])
                        }
                        // A stroke long enough is emitted. A stroke too short stays open and
                        // blocks the start of a new stroke below.
                        if (currentStroke!!.readings.isNotEmpty()){
                            if (detectedStrokeIsLongEnough(currentStroke!!)) {
                                notifyStrokeDetected()
                                shouldContinueAddingReadingsToStroke = false
                            }
                            else {
                                shouldContinueAddingReadingsToStroke = true
                            }
                        }
                    }
                    if (!shouldContinueAddingReadingsToStroke) {
                        addReadingsBeginningOfStroke()
                    }
                }
                // A reading is buffered as between-strokes only when no stroke is detected and no
                // short stroke is being extended.
                if (!detected && !shouldContinueAddingReadingsToStroke) {
                    nonStrokeReadings.add(strain)
                } else {
                    if (currentStroke != null) {
                        currentStroke!!.addReading(strain)
                        // A short stroke is checked again after each added reading. Once it is
                        // long enough it is emitted and the next stroke opens from the buffer.
                        if (shouldContinueAddingReadingsToStroke) {
                            if (currentStroke!!.readings.isNotEmpty()){
                                if (detectedStrokeIsLongEnough(currentStroke!!)) {
                                    notifyStrokeDetected()
                                    shouldContinueAddingReadingsToStroke = false
                                    addReadingsBeginningOfStroke()
                                    // Forcing true stops the next detected window from counting as
                                    // a fresh rising edge.
                                    detected = true
                                }
                                else {
                                    shouldContinueAddingReadingsToStroke = true
                                }
                            }
                        }
                    }
                }
                previousDetection = detected
            }
        }
    }

    private fun detectedStrokeIsLongEnough(strokeCandidate: Stroke): Boolean {
        // In demo mode any non-empty candidate passes without a duration check.
        if (getDemoMode.execute()){
            return true
        }
        else {
            val startTimestamp = strokeCandidate.readings.first().measurementTimestamp
            val endTimestamp = strokeCandidate.readings.last().measurementTimestamp

            val duration = endTimestamp - startTimestamp
            // The check is strict: first and last timestamps 1000 apart do not pass.
            return duration > MINIMUM_STROKE_DURATION
        }
    }

    private fun addReadingsBeginningOfStroke() {
        // The stroke number is not consumed until notifyStrokeDetected increments the counter.
        currentStroke = Stroke(strokeCounter + 1)
        // The last eighth of the readings between strokes opens the new stroke
        for (i in (7 * nonStrokeReadings.size / 8) until nonStrokeReadings.size) {
            currentStroke!!.addReading(nonStrokeReadings[i])
        }
        nonStrokeReadings.clear()
    }

    private fun notifyStrokeDetected() {
        // Normalized once, and then the same Stroke instance goes to every observer.
        currentStroke!!.normalize()
        strokeCounter += 1
        observers.forEach { observer ->
            if (observer != null) {
                observer.onNext(StrokeEvent.Stroke(currentStroke!!))
            }
        }
    }

    private fun getList(slidingWindow: SlidingWindow<StrainGaugeReading>): List<StrainGaugeReading> {
        val strain: Array<StrainGaugeReading> = arrayOf()
        // Copies the window's queue into a new list, so the list passed to computeStroke is not
        // changed by later additions to the window.
        val strainArray = slidingWindow.queue.toArray(strain)
        return Arrays.asList(*Arrays.copyOf(strainArray, strainArray.size))
    }

    companion object {
        /**
         * Window length in readings, and the tolerance passed to computeStroke.
         */
        private const val WINDOW_SIZE = 20
        private const val TOLERANCE = 50.0
        /**
         * Compared against the difference of measurementTimestamp values.
         */
        private const val MINIMUM_STROKE_DURATION = 1000L
    }
}
