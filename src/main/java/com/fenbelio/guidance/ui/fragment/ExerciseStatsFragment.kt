/*
 * Shows the statistics of a finished exercise. newInstance stores an integer list in the arguments
 * bundle, and onViewCreated reads it back and passes it, with the fragment as its view, to the
 * presenter. The presenter is expected to call the four show methods with ready-made strings, and
 * each one fills its TextView through a format resource. Because those methods dereference view
 * with !!, the presenter may only call them after the view exists. The done button ends the
 * hosting activity.
 */
package com.fenbelio.guidance.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import com.fenbelio.R
import com.fenbelio.guidance.presenter.ExerciseStatsPresenter
import com.fenbelio.infrastructure.base.ui.fragment.BaseFragmentKt
import com.fenbelio.infrastructure.di.components.FragmentComponent

import javax.inject.Inject

class ExerciseStatsFragment : BaseFragmentKt(), ExerciseStatsPresenter.View {

    @Inject
    lateinit var presenter: ExerciseStatsPresenter

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // arguments!! throws if the fragment was built without newInstance; the list itself may
        // still be null if the key is absent.
        val stats = arguments!!.getIntegerArrayList(EXTRA_STATS)
        // This runs after super.onViewCreated so the view is in place before the presenter can
        // push any text into it.
        presenter.initialize(this, stats)
        setButtonClickListener()
    }

    private fun setButtonClickListener() {
        getView()!!.findViewById<Button>(R.id.stats_done).setOnClickListener {
            // Finishing the activity closes the whole screen, not just this fragment.
            activity!!.finish()
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_exercise_stats

    override fun injectDependencies() {
        // The @Inject presenter field stays uninitialised until this injection runs; reading it
        // earlier throws.
        getComponent(FragmentComponent::class.java).inject(this)
    }

    override fun showExerciseDuration(duration: String) {
        view!!.findViewById<TextView>(R.id.exercise_duration).text =
                getString(R.string.breathing_exercise_duration, duration)
    }

    override fun showExerciseNbCycles(nbCycles: String) {
        view!!.findViewById<TextView>(R.id.exercise_nb_of_cycles).text =
                getString(R.string.nb_of_cycles, nbCycles)
    }

    override fun showExerciseNbPerfectCycles(nbPerfectCycles: String) {
        view!!.findViewById<TextView>(R.id.exercise_nb_of_perfect_cycles).text =
                getString(R.string.nb_of_perfect_cycles, nbPerfectCycles)
    }

    override fun showExerciseAccuracy(accuracy: String) {
        view!!.findViewById<TextView>(R.id.exercise_accuracy_percentage).text =
                getString(R.string.accuracy, accuracy)
    }

    companion object {

        /**
         * This key is shared by newInstance and onViewCreated, so both must use the same constant.
         */
        private val EXTRA_STATS = "ExerciseStatsFragment.EXTRA_STATS"

        fun newInstance(stats: ArrayList<Int>): ExerciseStatsFragment {
            val fragment = ExerciseStatsFragment()
            fragment.arguments = Bundle()
            fragment.arguments!!.putIntegerArrayList(ExerciseStatsFragment.EXTRA_STATS, stats)
            return fragment
        }
    }
}
