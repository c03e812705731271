/*
 * Shows how many full repetitions fit in the chosen exercise length, then updates the current
 * repetition as the repetition source emits. initialize finds the exercise, primes the source with
 * one cycle's duration and shows the total alongside Repetition(0). onStart subscribes, onPause
 * unsubscribes, and onFinish resets the source and cleans up.
 */
package com.fenbelio.guidance.presenter

import com.fenbelio.dashboard.presenter.LifecyclePresenterKt
import com.fenbelio.guidance.domain.logic.interfaces.GetRepetitions
import com.fenbelio.guidance.domain.model.BreathingExercise
import com.fenbelio.guidance.domain.model.Repetition
import com.fenbelio.guidance.domain.model.totalDuration
import com.fenbelio.infrastructure.base.ui.view.BaseView

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

import kotlin.math.floor

class RepetitionsPresenter @Inject constructor(
        private val getRepetitions: GetRepetitions
) : LifecyclePresenterKt<RepetitionsPresenter.View>() {

    fun initialize(view: View, exerciseName: Int, exerciseDuration: Int) {
        initializeView(view)
        for (exercise in BreathingExercise.values()) {
            if (exercise.exerciseName == exerciseName) {
                // The source is given one cycle's duration before any subscription is made in
                // onStart.
                getRepetitions.initialize(exercise.totalDuration)
                // exerciseDuration is in minutes
                showInitialState(
                        floor(exerciseDuration * 60.0 / exercise.totalDuration)
                                .toInt()
                )
                return
            }
        }
        // No matching exercise leaves the view attached with nothing shown.
        throw NoSuchElementException("Array contains no element matching the predicate.")
    }

    private fun showInitialState(totalNbOfRepetitions: Int) {
        view?.showTotalRepetitions("$totalNbOfRepetitions")
        // The starting count is rendered through Repetition's own string form.
        view?.showRepetition("${Repetition(0)}")
    }

    override fun onStart() {
        subscribeToGetRepetitions()
    }

    override fun onPause() {
        stopReceivingUpdates()
    }

    override fun onResume() {

    }

    override fun onFinish() {
        // Unlike onPause, which only unsubscribes, this also resets the repetition source.
        getRepetitions.reset()
        cleanUp()
    }

    private fun subscribeToGetRepetitions() {
        // The size guard stops a second onStart from subscribing twice; because onPause clears the
        // composite, the next onStart subscribes again.
        if (compositeDisposable.size() == 0) {
            compositeDisposable.add(
                    getRepetitions.invoke()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe { repetition -> view?.showRepetition("$repetition") }
            )
        }
    }

    private fun stopReceivingUpdates() {
        // clear disposes the current subscriptions but leaves the composite usable, so a later add
        // still works.
        compositeDisposable.clear()
    }

    interface View : BaseView {
        fun showRepetition(repetition: String)
        fun showTotalRepetitions(totalRepetitions: String)
    }

    companion object {
        val nullView = object : View {
            override fun showRepetition(repetition: String) {}
            override fun showTotalRepetitions(totalRepetitions: String) {}
        }
    }
}
