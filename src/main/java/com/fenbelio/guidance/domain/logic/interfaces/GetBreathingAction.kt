/*
 * Contract for turning a breathing exercise into an observable stream of integers.
 */
package com.fenbelio.guidance.domain.logic.interfaces

import com.fenbelio.guidance.domain.model.BreathingExercise

import io.reactivex.Observable

interface GetBreathingAction {
    fun execute(breathingExercise: BreathingExercise): Observable<Int>
}
