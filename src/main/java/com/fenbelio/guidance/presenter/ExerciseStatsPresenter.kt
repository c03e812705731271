/*
 * Turns a list of exercise statistics into display strings and hands each one to the view once,
 * during initialization. The list is read by position: duration in milliseconds, number of cycles,
 * number of perfect cycles, then accuracy as a percentage.
 */
package com.fenbelio.guidance.presenter

import com.fenbelio.infrastructure.base.presenter.BasePresenter
import com.fenbelio.infrastructure.base.ui.view.BaseView

import javax.inject.Inject

class ExerciseStatsPresenter @Inject constructor() : BasePresenter<ExerciseStatsPresenter.View>() {

    fun initialize(view: View, stats: ArrayList<Int>) {
        initializeView(view)
        showStats(stats)
    }

    /**
     * Needs at least four entries; a shorter list throws IndexOutOfBoundsException at the first
     * missing index.
     */
    private fun showStats(stats: ArrayList<Int>) {
        // stats[0] holds the duration in milliseconds
        val minutes = (stats[0] / 1000 / 60)
        // For example, 125000 ms gives 125000 / 1000 / 60 = 2 minutes and 125 % 60 = 5 seconds,
        // shown as "2 m 5 s". Leftover milliseconds are dropped.
        val seconds = ((stats[0] / 1000) % 60)

        view?.showExerciseDuration("$minutes m $seconds s")
        view?.showExerciseNbCycles(stats[1].toString())
        view?.showExerciseNbPerfectCycles(stats[2].toString())
        view?.showExerciseAccuracy("${stats[3]}%")
    }

    interface View : BaseView {
        fun showExerciseDuration(duration: String)
        fun showExerciseNbCycles(nbCycles: String)
        fun showExerciseNbPerfectCycles(nbPerfectCycles: String)
        fun showExerciseAccuracy(accuracy: String)
    }
}
