/*
 * Turns a running session clock into the index of the current breathing step. execute stores the
 * exercise, subscribes to the session time on the Android main thread, and maps each tick through
 * getCurrentExerciseSection. It forwards an index only when that index differs from the previous
 * one. Cancelling the returned stream stops the session and disposes the timer subscription.
 */
package com.fenbelio.guidance.domain.logic.implementation

import com.fenbelio.dashboard.domain.logic.interfaces.GetSessionTime
import com.fenbelio.guidance.domain.logic.interfaces.GetBreathingAction
import com.fenbelio.guidance.domain.model.BreathingExercise
import com.fenbelio.guidance.domain.model.numberOfSteps
import com.fenbelio.guidance.domain.model.getStepDuration
import com.fenbelio.guidance.domain.model.totalDuration
import com.fenbelio.infrastructure.di.annotations.Demo

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

class GetBreathingActionInteractor @Inject constructor(
        @Demo private val getSessionTime: GetSessionTime): GetBreathingAction {

    private lateinit var breathingExercise: BreathingExercise
    /**
     * Index emitted most recently; it is null before any tick has been handled, so the first tick
     * is always emitted.
     */
    private var lastSectionPosition: Int? = null

    override fun execute(breathingExercise: BreathingExercise): Observable<Int> {
        this.breathingExercise = breathingExercise

        return Observable.create { e ->
            val timerDisposable = getSessionTime().observeOn(AndroidSchedulers.mainThread()).subscribe { sessionTime->
                onTimeChanged(sessionTime.milliseconds, e) }
            // Runs when the subscriber disposes, so the session stops together with the stream.
            e.setCancellable { getSessionTime.stopSession(); timerDisposable.dispose() }
        }
    }

    private fun onTimeChanged(time: Long, observer: ObservableEmitter<Int>) {

        val currentSectionPosition = getCurrentExerciseSection(time)
        if (lastSectionPosition == null || currentSectionPosition != lastSectionPosition) {
            observer.onNext(currentSectionPosition)
            lastSectionPosition = currentSectionPosition
        }
    }

    private fun getCurrentExerciseSection(currentTime: Long): Int {
        val cycleDurationInMs = breathingExercise.totalDuration * 1000L
        val numberOfSteps = breathingExercise.numberOfSteps

        // Position within the current cycle: with a cycle of 10000 ms, a time of 23500 gives 3500.
        // A totalDuration of 0 makes this modulo throw ArithmeticException.
        var currentExerciseSection = (currentTime % cycleDurationInMs)

        // The ranges are half-open: with getStepDuration(0)=4000 and getStepDuration(1)=2000,
        // position 5000 gives 1. When numberOfSteps is not 4, every position past the second step
        // maps to 2.
        return when {
            // first breathing step (depends on pattern type, either inhale or exhale)
            currentExerciseSection < breathingExercise.getStepDuration(0) -> 0
            // second breathing step (depends on pattern type, either inhale or exhale)
            currentExerciseSection in (breathingExercise.getStepDuration(0) until (breathingExercise.getStepDuration(0) + breathingExercise.getStepDuration(1))) -> 1
            // third breathing step (in some patterns just a hold, in some there are two additional steps, exhale and hold)
            numberOfSteps != 4 || (currentExerciseSection in (breathingExercise.getStepDuration(0) + breathingExercise.getStepDuration(1) until (breathingExercise.getStepDuration(0) + breathingExercise.getStepDuration(1) + breathingExercise.getStepDuration(2)))) -> 2
            // last breathing step
            else -> 3
        }
    }
}
