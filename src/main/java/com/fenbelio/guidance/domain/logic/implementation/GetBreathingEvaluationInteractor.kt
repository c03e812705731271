package com.fenbelio.guidance.domain.logic.implementation

import com.fenbelio.dashboard.domain.logic.implementation.Clock
import com.fenbelio.dashboard.domain.model.FIRfilter
import com.fenbelio.dashboard.domain.model.SlidingWindow
import com.fenbelio.dashboard.domain.model.StrainGaugeReading
import com.fenbelio.guidance.domain.logic.interfaces.GetBreathingEvaluation
import com.fenbelio.guidance.domain.model.BreathingAction
import com.fenbelio.guidance.domain.model.BreathingExercise
import com.fenbelio.guidance.domain.model.totalDuration

import javax.inject.Inject

import kotlin.math.abs

/**
 * Classifies each batch of strain-gauge readings as inhale, exhale or hold. It compares that with
 * the goal step and keeps the counts reported by stopReceivingUpdates.
 */
class GetBreathingEvaluationInteractor @Inject constructor(private val clock: Clock) : GetBreathingEvaluation {

    companion object {
        /**
         * This is used both as the minimum number of rising or falling deltas and as the minimum
         * size of a delta.
         */
        private const val TOLERANCE = 3
        private const val COUNT_LIMIT_INHALE_EXHALE = 2
        private const val COUNT_LIMIT_HOLD = 3
    }

    private lateinit var callback: GetBreathingEvaluation.Callback
    private var lastBreathingSectionPosition: Int = 0
    private var isMatchingPattern: Boolean = true
    /**
     * Holds the last 5 detected actions. A mismatch is forgiven only once the window is full.
     */
    private val breathingActionsWindow: SlidingWindow<BreathingAction> = SlidingWindow(5)
    private var startTime: Long = 0
    private var perfectCycle: Boolean = false
    private lateinit var breathingExercise: BreathingExercise
    private var countPerfectCycles: Int = 0
    private var countCorrect: Int = 0
    private var countWrong: Int = 0
    private var lastBreathingAction: com.fenbelio.guidance.domain.model.BreathingAction? = null
    private var timeSpentOutsideOfPattern: Long = 0
    /**
     * One filter instance is applied to every reading of every batch.
     */
    private val lowpassFIRfilter = FIRfilter.FIRfilterCoeffs(floatArrayOf(-0.012592775f, -0.027048334f, -0.031157017f, -0.0033516667f,
            0.0665171f, 0.16356431f, 0.24972947f, 0.28427792f, 0.24972947f, 0.16356431f, 0.0665171f, -0.0033516667f, -0.031157017f,
            -0.027048334f, -0.012592775f))
    private var patternBreakStart = 0L

    /**
     * Start processing breathing pattern.
     *
     * @param callback the callback to call with the results
     * @param breathingExercise the breathing pattern to process
     */
    override fun startReceivingUpdates(callback: GetBreathingEvaluation.Callback, breathingExercise: BreathingExercise) {
        this.callback = callback
        this.breathingExercise = breathingExercise
        startTime = clock.currentTimeMillis()
        patternBreakStart = startTime
    }

    override fun onBreathingReadingsChanged(strainGaugeReadings: List<StrainGaugeReading>) {
        val readings: List<Int> = strainGaugeReadings.map { t -> lowpassFIRfilter.filter(t.value.toFloat()).toInt() }.toList()
        // n readings give n-1 deltas. An empty batch makes this capacity -1, which ArrayList
        // rejects.
        val readingsDelta: MutableList<Int> = ArrayList(strainGaugeReadings.size - 1)
        (1 until strainGaugeReadings.size).mapTo(readingsDelta) { readings[it] - readings[it - 1] }

        val goalBreathingAction: BreathingAction = breathingExercise.steps[lastBreathingSectionPosition].first
        // This must run before lastBreathingAction is overwritten below, because it compares the
        // previous goal with the current one.
        checkPerfectCycle(goalBreathingAction)

        val breathingDetected: BreathingAction
        // For deltas [5,1,2,4,0], four are positive (more than 3), and 5 and 4 exceed 3 (more than
        // once), so the result is INHALE.
        if (readingsDelta.filter { t -> t > 0 }.count() > TOLERANCE && readingsDelta.filter { t -> t > 0 && abs(t) > TOLERANCE }.count() > 1) { // if more than TOLERANCE readings increase value and the increase is bigger than tolerance more than once
            breathingDetected = BreathingAction.INHALE
        } else if (readingsDelta.filter { t -> t < 0 }.count() > TOLERANCE) { // if more than TOLERANCE readings decrease value
            if (readingsDelta.filter { t -> t < 0 && abs(t) > TOLERANCE }.count() > 1) { // if decrease is bigger than tolerance more than once
                breathingDetected = BreathingAction.EXHALE
            } else { // if decrease not bigger than tolerance, it is not exhale anyway
                breathingDetected = BreathingAction.HOLD
            }
        } else {
            breathingDetected = BreathingAction.HOLD
        }

        // This stores the goal, not the detected action, for the next checkPerfectCycle call.
        lastBreathingAction = goalBreathingAction
        breathingActionsWindow.add(breathingDetected)

        if (breathingDetected == goalBreathingAction) { // detected action matching the current pattern step
            detectionCorrectBreathingAction() // correct action detected
        } else {
            if (breathingActionsWindow.isFull()) {
                val windowActions = breathingActionsWindow.`access$queue`.toTypedArray()

                val isBreathingInWindowConsistent: Boolean
                when (goalBreathingAction) {
                    BreathingAction.INHALE,
                    BreathingAction.EXHALE -> { // more inconsistency tolerated in window, because inhale and exhale are defined by significant change
                        // With a window of 5, inhale or exhale needs at least 3 matching entries,
                        // and hold needs at least 4.
                        isBreathingInWindowConsistent = windowActions.count { breathingAction -> breathingAction == goalBreathingAction } > COUNT_LIMIT_INHALE_EXHALE // in window, more than COUNT_LIMIT_INHALE_EXHALE actions corresponding to the correct one are valid
                    }
                    BreathingAction.HOLD -> { // in hold more than one inconsistent action in window results as not matching pattern, because hold is, well, to hold the breath
                        isBreathingInWindowConsistent = windowActions.count { breathingAction -> breathingAction == goalBreathingAction } > COUNT_LIMIT_HOLD
                    }
                }

                if (isBreathingInWindowConsistent) {
                    // A forgiven mismatch changes no count and triggers no callback for this
                    // batch.
                    return
                }
            }
            detectionWrongBreathingAction() // incorrect action detected
        }
    }

    /**
     * Check whether a perfect cycle has been completed, which means,
     * last action was the last of the pattern's cycle and current goal action is the first of current cycle.
     */
    private fun checkPerfectCycle(goalBreathingAction: BreathingAction) {
        // Passes on the first batch and on the first batch after the goal wraps from the last step
        // to the first. A cycle is counted only if no wrong detection has cleared the flag since
        // the previous wrap.
        if (lastBreathingAction != null &&
                (lastBreathingAction != breathingExercise.steps.last().first ||
                goalBreathingAction != breathingExercise.steps.first().first)
        ) {
            return
        }

        if (perfectCycle) {
            countPerfectCycles++
        }

        perfectCycle = true
    }

    override fun onBreathingSectionChanged(breathingSectionPosition: Int) {
        lastBreathingSectionPosition = breathingSectionPosition
    }

    private fun detectionCorrectBreathingAction() {
        if (!isMatchingPattern) {
            timeSpentOutsideOfPattern += clock.currentTimeMillis() - patternBreakStart
        }
        isMatchingPattern = true
        countCorrect++
        callback.onCorrectBreathingAction(lastBreathingSectionPosition)
    }

    private fun detectionWrongBreathingAction() {
        if (isMatchingPattern) {
            patternBreakStart = clock.currentTimeMillis()
        }
        isMatchingPattern = false
        countWrong++
        perfectCycle = false
        callback.onWrongBreathingAction(lastBreathingSectionPosition)
    }

    override fun stopReceivingUpdates(): ArrayList<Int> {
        // A break still open at stop is charged up to now, but only when no earlier break time has
        // accumulated.
        if (!isMatchingPattern && timeSpentOutsideOfPattern == 0L) {
            timeSpentOutsideOfPattern = clock.currentTimeMillis() - patternBreakStart
        }

        val timeSpentMs = (clock.currentTimeMillis() - startTime).toInt()
        val timeSpentS = timeSpentMs / 1000
        val duration = breathingExercise.totalDuration
        // Integer division counts only whole cycles. A zero duration throws.
        val cycles = timeSpentS / duration
        // For example, 30 correct and 10 wrong give 75. With no detections, 0/0 is NaN, which
        // converts to 0.
        val cycleRatio: Int = ((countCorrect / (countCorrect + countWrong).toFloat()) * 100).toInt()
        // The order is elapsed ms, whole cycles, perfect cycles, percent correct.
        return arrayListOf(timeSpentMs, cycles, countPerfectCycles, cycleRatio)
    }
}
