/*
 * Catalogue of breathing exercises, each a list of action and relative length steps, a factor that
 * scales every length, a default duration, string resource ids and an optional level. The
 * extension members below derive the step count, per-step milliseconds, total cycle length, step
 * labels and scaled steps, all from steps and factor alone.
 */
package com.fenbelio.guidance.domain.model

import com.fenbelio.R
import com.fenbelio.guidance.domain.model.BreathingAction.EXHALE
import com.fenbelio.guidance.domain.model.BreathingAction.HOLD
import com.fenbelio.guidance.domain.model.BreathingAction.INHALE

/**
 * Each step's second value is a relative length; multiplying it by factor gives the length every
 * derived value below uses, and exerciseLevel is null for exercises without a level.
 */
enum class BreathingExercise(
        val steps: ArrayList<Pair<BreathingAction, Int>>,
        val factor: Int,
        val defaultDuration: Int,
        val exerciseName : Int,
        val instructions : Int,
        val exerciseLevel : BreathingExerciseLevel?) {
    /**
     * Four equal steps with factor 4 give scaled lengths of 4 each, a total of 16.
     */
    SquareBreathing(
            arrayListOf(Pair(INHALE, 1),
                    Pair(HOLD, 1),
                    Pair(EXHALE, 1),
                    Pair(HOLD, 1)),
            4,
            3,
            R.string.square_breathing,
            R.string.instructions,
            null
    ),
    ExerciseTwo(
            arrayListOf(Pair(INHALE, 1),
                    Pair(HOLD, 1),
                    Pair(EXHALE, 1)),
            4,
            4,
            R.string.exercise_two,
            R.string.instructions,
            null
    ),
    EqualBreathingBeginner(
            arrayListOf(Pair(INHALE, 1),
                    Pair(EXHALE, 1)),
            3,
            10,
            R.string.equal_breathing_beginner,
            R.string.instructions,
            BreathingExerciseLevel.BEGINNER
    ),
    EqualBreathingIntermediate(
            arrayListOf(Pair(INHALE, 1),
                    Pair(EXHALE, 1)),
            5,
            15,
            R.string.equal_breathing_intermediate,
            R.string.instructions,
            BreathingExerciseLevel.INTERMEDIATE
    ),
    /**
     * Factor 1 keeps the listed lengths of 4, 7 and 8, a total of 19.
     */
    FourSevenEight(
            arrayListOf(Pair(INHALE, 4),
                    Pair(HOLD, 7),
                    Pair(EXHALE, 8)),
            1,
            1,
            R.string.four_seven_eight,
            R.string.instructions,
            null
    ),
    ReduceStress(
            arrayListOf(Pair(INHALE, 4),
                    Pair(EXHALE, 1)),
            3,
            7,
            R.string.reduce_stress,
            R.string.instructions,
            null
    ),
    RelaxBeginner(
            arrayListOf(Pair(INHALE, 1),
                    Pair(EXHALE, 2),
                    Pair(HOLD, 2)),
            3,
            7,
            R.string.relax_beginner,
            R.string.instructions,
            BreathingExerciseLevel.BEGINNER
    ),
    RelaxIntermediate(
            arrayListOf(Pair(INHALE, 1),
                    Pair(EXHALE, 2),
                    Pair(HOLD, 3)),
            3,
            7,
            R.string.relax_intermediate,
            R.string.instructions,
            BreathingExerciseLevel.INTERMEDIATE
    ),
    Rejuvenate(
            arrayListOf(Pair(INHALE, 1),
                    Pair(EXHALE, 4)),
            3,
            5,
            R.string.rejuvenate,
            R.string.instructions,
            null
    ),
    Focus(
            arrayListOf(Pair(INHALE, 1),
                    Pair(HOLD, 1),
                    Pair(EXHALE, 2)),
            2,
            4,
            R.string.focus,
            R.string.instructions,
            null
    )

}

val BreathingExercise.numberOfSteps : Int
get() = this.steps.size


/**
 * Indexes steps directly, so step must lie in 0 until numberOfSteps; FourSevenEight step 1 gives 7
 * * 1 * 1000 = 7000 milliseconds.
 */
fun BreathingExercise.getStepDuration(step : Int) : Long {
    return this.steps[step].second * factor * 1000L
}

/**
 * Sum of the scaled lengths, not multiplied by 1000 as getStepDuration is; RelaxIntermediate gives
 * (1 + 2 + 3) * 3 = 18.
 */
val BreathingExercise.totalDuration : Int
    get() = this.steps.map{ it.second * factor}.sum()

/**
 * One label per step, in step order, keeping repeated actions.
 */
val BreathingExercise.stepInstructions : ArrayList<Int>
    get() = this.steps.map{ it.first.label }.toCollection(ArrayList())

/**
 * Steps with lengths multiplied by factor; Focus gives INHALE 2, HOLD 2, EXHALE 4.
 */
val BreathingExercise.stepsWeightedDuration : ArrayList<Pair<BreathingAction, Int>>
    get() = this.steps.map{ Pair(it.first, it.second * factor )}.toCollection(ArrayList())
