/*
 * Groups breathing programs into categories, each pairing a string resource name with a fixed
 * array of programs kept in the order written here.
 */
package com.fenbelio.guidance.domain.model

import com.fenbelio.R

enum class BreathingProgramCategory(val categoryName : Int, val programs : Array<BreathingProgram>) {
    WELL_BEING(R.string.well_being, arrayOf(BreathingProgram.STRESS_REDUCTION,
            BreathingProgram.RELAXATION)),
    FITNESS(R.string.fitness, arrayOf(BreathingProgram.QUICK_RECOVERY,
            BreathingProgram.PERFORMANCE)),
    HEALTH(R.string.health, arrayOf(BreathingProgram.BLOOD_PRESSURE))

}
