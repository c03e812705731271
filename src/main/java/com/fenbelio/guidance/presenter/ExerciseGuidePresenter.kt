/*
 * Pushes an exercise's name, instructions and optional level to the view when initialized, and
 * asks the view to show guidance when start is clicked.
 */
package com.fenbelio.guidance.presenter

import com.fenbelio.infrastructure.base.presenter.BasePresenter
import com.fenbelio.infrastructure.base.ui.view.BaseView

import javax.inject.Inject

class ExerciseGuidePresenter @Inject constructor() : BasePresenter<ExerciseGuidePresenter.View>() {

    fun initialize(view: View, name: String, instructions: String, level: String?) {
        initializeView(view)
        view.showExerciseName(name)
        view.showExerciseInstructions(instructions)
        // A null level skips the call, so the view's level display is left as it was.
        if (level != null)
            view.showExerciseLevel(level)
    }

    fun onStartExerciseClicked() {
        view?.showExerciseGuidance()
    }

    interface View : BaseView {
        fun showExerciseGuidance()
        fun showExerciseName(name: String)
        fun showExerciseInstructions(instructions: String)
        fun showExerciseLevel(level: String)
    }
}
