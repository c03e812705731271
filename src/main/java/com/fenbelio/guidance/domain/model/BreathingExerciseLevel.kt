/*
 * Exercise difficulty levels, each tied to a string resource name.
 */
package com.fenbelio.guidance.domain.model

import com.fenbelio.R

enum class BreathingExerciseLevel(val levelName : Int) {
    BEGINNER(R.string.beginner),
    INTERMEDIATE(R.string.intermediate)
}
