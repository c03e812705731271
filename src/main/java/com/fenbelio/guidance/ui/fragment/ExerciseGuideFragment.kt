package com.fenbelio.guidance.ui.fragment

import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ListPopupWindow
import android.widget.Spinner
import android.widget.TextView
import com.fenbelio.R
import com.fenbelio.dashboard.ui.activity.DashboardActivity
import com.fenbelio.guidance.domain.model.BreathingExercise
import com.fenbelio.guidance.presenter.ExerciseGuidePresenter
import com.fenbelio.infrastructure.base.ui.fragment.BaseFragmentKt
import com.fenbelio.infrastructure.di.components.FragmentComponent
import javax.inject.Inject

/**
 * ExerciseGuideFragment shows the name, level and instructions of a breathing exercise
 * and lets the user choose its duration before starting it
 */
class ExerciseGuideFragment : BaseFragmentKt(), ExerciseGuidePresenter.View {

    companion object {

        /**
         * Argument key for the exercise name
         */
        private const val EXTRA_EXERCISE_NAME = "ExerciseGuideFragment.EXTRA_EXERCISE_INSTRUCTIONS"

        /**
         * Argument key for the program name
         */
        private const val EXTRA_PROGRAM_NAME = "ExerciseGuideFragment.EXTRA_PROGRAM_INSTRUCTIONS"

        /**
         * Returns an instance of this fragment.
         *
         * @param exerciseName Name of the exercise as an int
         * @param programName Name of the program as an int
         *
         * @return A new instance of fragment ExerciseGuideFragment.
         */
        fun newInstance(exerciseName: Int, programName: Int): ExerciseGuideFragment {
            // Both values go into the arguments bundle, which the fragment keeps when it is
            // recreated. That is why every reader fetches them from arguments.
            val fragment = ExerciseGuideFragment()
            fragment.arguments = Bundle()
            fragment.arguments!!.putInt(EXTRA_EXERCISE_NAME, exerciseName)
            fragment.arguments!!.putInt(EXTRA_PROGRAM_NAME, programName)
            return fragment
        }
    }

    /**
     * Selected exercise duration
     */
    private var exerciseDuration = 0

    /**
     * The presenter application corresponding to this fragment
     */
    @Inject
    lateinit var presenter: ExerciseGuidePresenter

    override fun getLayoutId() = R.layout.fragment_exercise_guide

    override fun injectDependencies() {
        getComponent(FragmentComponent::class.java).inject(this)
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Picks the BreathingExercise whose exerciseName equals the argument. first throws if none
        // matches.
        val exerciseProperties = BreathingExercise.values().first { e ->
            e.exerciseName == this@ExerciseGuideFragment.arguments!!.getInt(EXTRA_EXERCISE_NAME)
        }
        // The level is passed as null when the exercise has none.
        presenter.initialize(this,
                getString(this@ExerciseGuideFragment.arguments!!.getInt(EXTRA_EXERCISE_NAME)),
                getString(exerciseProperties.instructions),
                exerciseProperties.exerciseLevel?.let { getString(it.levelName) })
        setButtonClickListener()
        setupSpinnerChoices(exerciseProperties.defaultDuration)
    }

    /**
     * Set on click listener for the start exercise button
     */
    private fun setButtonClickListener() {
        view!!.findViewById<Button>(R.id.start_exercise_button).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                presenter.onStartExerciseClicked()
            }
        })
    }

    /**
     * Set duration spinner list choices
     * @param defaultDuration Default exercise duration
     */
    private fun setupSpinnerChoices(defaultDuration: Int) {
        // Durations run from 1 to 20, and the item at position p is p + 1. So the selection below
        // uses defaultDuration - 1, e.g. default 5 gives position 4.
        val spinnerArray = (1..20).toList()
        val spinnerArrayAdapter = ArrayAdapter<Int>(context!!, android.R.layout.simple_spinner_dropdown_item, spinnerArray.toTypedArray())
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        view!!.findViewById<Spinner>(R.id.duration_spinner).adapter = spinnerArrayAdapter

        view!!.findViewById<Spinner>(R.id.duration_spinner).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
                // Stores the chosen duration value, not its position.
                exerciseDuration = parent?.getItemAtPosition(pos) as Int
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // do nothing
            }
        }

        // exerciseDuration stays 0 until the spinner reports a selection. This call is what
        // normally sets it to the default.
        view!!.findViewById<Spinner>(R.id.duration_spinner).setSelection(defaultDuration - 1)
        // Hack to override the spinner dropdown height
        try {
            // Reads the Spinner's private mPopup field by reflection to limit the dropdown to
            // 200dp. Any exception is swallowed and the default height stays.
            val popup = Spinner::class.java.getDeclaredField("mPopup")
            popup.isAccessible = true
            val popupWindow = popup.get(view!!.findViewById<Spinner>(R.id.duration_spinner))
            (popupWindow as ListPopupWindow).height = pxFromDp(200F).toInt()
        }
        catch (e: Exception) {
        }

    }

    /**
     * Show the name of the exercise
     * @param name The title of the exercise
     */
    override fun showExerciseName(name: String) {
        view!!.findViewById<TextView>(R.id.exercise_name).text = name
    }

    override fun showExerciseInstructions(instructions: String) {
        view!!.findViewById<TextView>(R.id.exercise_instructions).text = instructions
    }

    override fun showExerciseLevel(level: String) {
        val params: ConstraintLayout.LayoutParams = view!!.findViewById<TextView>(R.id.exercise_name).layoutParams as ConstraintLayout.LayoutParams
        // Pushes the exercise name down 84dp only when a level is shown. Without a level the
        // layout's own margin stays.
        params.topMargin = pxFromDp(84F).toInt()
        view!!.findViewById<TextView>(R.id.exercise_level).visibility = View.VISIBLE
        view!!.findViewById<TextView>(R.id.exercise_level).text = level
    }

    /**
     * Launch activity
     */
    override fun showExerciseGuidance() {
        // Sends the stored exercise and program names with the chosen duration. Finishing the host
        // activity keeps Back from returning to this guide.
        val intent = DashboardActivity.getBreathingGuidanceLaunchIntent(activity!!, this@ExerciseGuideFragment.arguments!!.getInt(EXTRA_EXERCISE_NAME), exerciseDuration, this@ExerciseGuideFragment.arguments!!.getInt(EXTRA_PROGRAM_NAME))
        startActivity(intent)
        activity!!.finish()
    }

    /**
     * Converts dp to pixels with the screen density, e.g. 84dp at density 2.0 gives 168px.
     */
    private fun pxFromDp(dp: Float) = dp * context!!.resources.displayMetrics.density
}
