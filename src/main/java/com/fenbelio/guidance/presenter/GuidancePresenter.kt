/*
 * Runs a live breathing-exercise session. It picks the exercise by its name id, shows the initial
 * layout, then counts down one tick per second. It then feeds primary strain-gauge readings and
 * the current breathing section into the evaluator, and mirrors the evaluator's correct or wrong
 * verdicts on the view through the Callback methods. initialize must run before onStart, because
 * the countdown's end uses the exercise that initialize chose. Pausing or finishing stops the
 * sensor and the evaluation and keeps the returned stats for getExerciseStats.
 */
package com.fenbelio.guidance.presenter

import com.fenbelio.dashboard.domain.logic.interfaces.GetStrainGaugeReading
import com.fenbelio.dashboard.domain.model.Sensor
import com.fenbelio.dashboard.domain.model.SensorEvent
import com.fenbelio.dashboard.domain.model.StrainGaugeReading
import com.fenbelio.dashboard.presenter.LifecyclePresenterKt
import com.fenbelio.guidance.domain.logic.interfaces.GetBreathingAction
import com.fenbelio.guidance.domain.logic.interfaces.GetBreathingEvaluation
import com.fenbelio.guidance.domain.model.BreathingAction
import com.fenbelio.guidance.domain.model.BreathingExercise
import com.fenbelio.guidance.domain.model.BreathingProgram
import com.fenbelio.guidance.domain.model.stepInstructions
import com.fenbelio.guidance.domain.model.stepsWeightedDuration
import com.fenbelio.guidance.domain.model.totalDuration
import com.fenbelio.infrastructure.base.ui.view.BaseView

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

class GuidancePresenter @Inject constructor(
        @Singleton private val getStrainGaugeReading: GetStrainGaugeReading,
        private val getBreathingAction: GetBreathingAction,
        private val getBreathingEvaluation: GetBreathingEvaluation
) : LifecyclePresenterKt<GuidancePresenter.View>(), GetBreathingEvaluation.Callback {

    /**
     * Becomes non-null once onStart begins a countdown and stays non-null after disposal, so a
     * presenter instance counts down at most once.
     */
    private var startDelayedDisposable: Disposable? = null

    private var ONE_SECOND_IN_MS: Long = 1000
    /**
     * Number of countdown ticks and the first value shown; at one tick per 1000 ms the countdown
     * lasts about three seconds.
     */
    private var START_COUNTDOWN_DURATION: Int = 3

    /**
     * Placeholder until initialize finds the matching exercise; initialize throws rather than keep
     * this value when nothing matches.
     */
    private var breathingExercise: BreathingExercise = BreathingExercise.SquareBreathing

    /**
     * Empty until onPause or onFinish replaces it with the evaluator's result.
     */
    private var stats: ArrayList<Int> = ArrayList()

    /**
     * exerciseName and programName are matched against the enums' name ids; exerciseDuration is
     * passed to the view unchanged.
     */
    fun initialize(
            view: View,
            exerciseName: Int,
            exerciseDuration: Int,
            programName: Int) {

        initializeView(view)
        // The first exercise whose id matches wins, and a program must then match too, or
        // initialize throws.
        for (exercise in BreathingExercise.values()) {
            if (exercise.exerciseName == exerciseName) {
                breathingExercise = exercise
                for (program in BreathingProgram.values()) {
                    if (program.programName == programName) {
                        view.showInitialState(
                                exerciseName,
                                breathingExercise.stepsWeightedDuration,
                                breathingExercise.stepInstructions,
                                breathingExercise.totalDuration,
                                exerciseDuration,
                                program.color1,
                                program.color2
                        )
                        return
                    }
                }
                // Reached when an exercise matched but no program did; breathingExercise has
                // already been replaced by then.
                throw NoSuchElementException("Array contains no element matching the predicate.")
            }
        }
        // Reached when no exercise matches; the view is attached but nothing has been shown.
        throw NoSuchElementException("Array contains no element matching the predicate.")
    }

    override fun onStart() {
        // Count down once per second before the guidance starts
        if (startDelayedDisposable == null) {
            // interval emits 0, 1, 2 … once per second; take(3) lets three ticks through and then
            // completes.
            startDelayedDisposable = Observable.interval(ONE_SECOND_IN_MS, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.computation())
                    .take(START_COUNTDOWN_DURATION.toLong())
                    .doOnSubscribe { view?.showStartCountdown(START_COUNTDOWN_DURATION) }
                    .subscribe({
                        // On subscribe the view shows 3, then ticks 0, 1 and 2 map to 2, 1 and 0,
                        // so the view sees 3, 2, 1, 0 one second apart.
                        view?.showStartCountdown(START_COUNTDOWN_DURATION - 1 - it.toInt())
                    }, {}, {
                        // Completion starts the real session, and disposing afterwards releases
                        // the finished countdown subscription.
                        startDelayed()
                        startDelayedDisposable?.dispose()
                    })
        }
    }

    /**
     * The reading and section streams are subscribed first, then evaluation starts for the chosen
     * exercise, then the view starts guidance.
     */
    private fun startDelayed() {
        subscribeToGetStrainGaugeReading()
        getBreathingEvaluation.startReceivingUpdates(this, breathingExercise)
        view?.startGuidance()
    }

    private fun subscribeToGetStrainGaugeReading() {
        // Subscribing only while the composite is empty keeps repeated calls from doubling the
        // streams; both subscriptions are added together, so the check covers both.
        if (compositeDisposable.size() == 0) {
            compositeDisposable.addAll(
                    getStrainGaugeReading.invoke()
                            .observeOn(AndroidSchedulers.mainThread())
                            .filter { event -> event is SensorEvent.StrainGaugeReadings }
                            .subscribe({ event ->
                                if (event is SensorEvent.StrainGaugeReadings) {
                                    // The pair carries the readings first and the sensor second;
                                    // only PRIMARY readings reach the evaluator, and stream errors
                                    // are swallowed by the empty handler.
                                    if (event.readings.second == Sensor.PRIMARY) {
                                        onStrainChanged(event.readings.first)
                                    }
                                }
                            }, {}),
                    getBreathingAction.execute(
                            breathingExercise
                    )
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe { breathingSectionPosition ->
                                onBreathingSectionChanged(breathingSectionPosition)
                            }
            )
        }
    }

    override fun onResume() {

    }

    override fun onPause() {
        getStrainGaugeReading.stopReceivingUpdates(Sensor.PRIMARY)
        // Keeps the evaluator's returned stats so getExerciseStats can report them after a pause.
        stats = getBreathingEvaluation.stopReceivingUpdates()
    }

    /**
     * Unlike onPause, this also resets the primary sensor and tears down the view and the
     * subscriptions.
     */
    override fun onFinish() {
        getStrainGaugeReading.stopReceivingUpdates(Sensor.PRIMARY)
        getStrainGaugeReading.reset(Sensor.PRIMARY)
        stats = getBreathingEvaluation.stopReceivingUpdates()
        cleanUpView()
    }

    /**
     * Disposing the countdown here means a countdown still running when cleanup happens never
     * reaches startDelayed.
     */
    fun cleanUpView() {
        view?.cleanUp()
        cleanUp()
        startDelayedDisposable?.dispose()
    }

    private fun onStrainChanged(readings: List<StrainGaugeReading>) {
        getBreathingEvaluation.onBreathingReadingsChanged(readings)
    }

    /**
     * Both callbacks come from the evaluator and forward the section position unchanged to the
     * view.
     */
    override fun onWrongBreathingAction(breathingSectionPosition: Int) {
        view?.showWrongBreathingAction(breathingSectionPosition)
    }

    override fun onCorrectBreathingAction(breathingSectionPosition: Int) {
        view?.showCorrectBreathingAction(breathingSectionPosition)
    }

    /**
     * The evaluator is told about the new section before the view shows its instruction and
     * target.
     */
    private fun onBreathingSectionChanged(sectionPosition: Int) {
        getBreathingEvaluation.onBreathingSectionChanged(sectionPosition)
        view?.showStepInstruction(sectionPosition)
        view?.showNextStepInstruction(
                if (sectionPosition < breathingExercise.steps.size - 1) {
                    sectionPosition + 1
                } else {
                    0
                }
        )
        view?.showStepTarget(sectionPosition)
    }

    /**
     * Returns the stored list itself, which is empty until the first pause or finish.
     */
    fun getExerciseStats(): ArrayList<Int> {
        return stats
    }

    interface View : BaseView {
        fun startGuidance()
        fun cleanUp()
        fun showInitialState(
                name: Int,
                steps: ArrayList<Pair<BreathingAction, Int>>,
                instructions: ArrayList<Int>,
                cycleDuration: Int,
                programDuration: Int,
                color1: Int,
                color2: Int
        )

        fun showStartCountdown(countdown: Int)
        fun showStepInstruction(instructionPosition: Int)
        fun showNextStepInstruction(instructionPosition: Int)
        fun showStepTarget(stepPosition: Int)

        fun showWrongBreathingAction(breathingSectionPosition: Int)
        fun showCorrectBreathingAction(breathingSectionPosition: Int)
    }

    companion object {
        /**
         * Implements every View method as a no-op.
         */
        val nullView = object : View {
            override fun startGuidance() {}
            override fun cleanUp() {}
            override fun showInitialState(
                    name: Int,
                    steps: ArrayList<Pair<BreathingAction, Int>>,
                    instructions: ArrayList<Int>,
                    cycleDuration: Int,
                    programDuration: Int,
                    color1: Int,
                    color2: Int
            ) {
            }

            override fun showStartCountdown(countdown: Int) {}
            override fun showStepInstruction(instructionPosition: Int) {}
            override fun showNextStepInstruction(instructionPosition: Int) {}
            override fun showStepTarget(stepPosition: Int) {}

            override fun showWrongBreathingAction(breathingSectionPosition: Int) {}
            override fun showCorrectBreathingAction(breathingSectionPosition: Int) {}
        }
    }
}
