/*
 * Contract that takes strain gauge readings and breathing section positions and reports each
 * section position as correct or wrong through a registered callback; stopping returns a list of
 * integers.
 */
package com.fenbelio.guidance.domain.logic.interfaces

import com.fenbelio.dashboard.domain.model.StrainGaugeReading
import com.fenbelio.guidance.domain.model.BreathingExercise

interface GetBreathingEvaluation {
    interface Callback {
        fun onWrongBreathingAction(breathingSectionPosition: Int)
        fun onCorrectBreathingAction(breathingSectionPosition: Int)
    }

    fun onBreathingReadingsChanged(strainGaugeReadings: List<StrainGaugeReading>)

    fun onBreathingSectionChanged(breathingSectionPosition: Int)

    fun startReceivingUpdates(callback: Callback, breathingExercise: BreathingExercise)

    fun stopReceivingUpdates(): ArrayList<Int>
}
