/*
 * Contract for a resettable stream of repetitions, set up with a cycle duration.
 */
package com.fenbelio.guidance.domain.logic.interfaces

import com.fenbelio.guidance.domain.model.Repetition

import io.reactivex.Observable

interface GetRepetitions {
    fun initialize(cycleDuration: Int)

    /**
     * Calling the object itself simply delegates to execute.
     */
    operator fun invoke(): Observable<Repetition> = execute()
    fun execute(): Observable<Repetition>

    fun reset()
}
