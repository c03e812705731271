/*
 * Supplies a stream of StrokeEvent items with a reset call; calling an instance as a function runs
 * execute().
 */
package com.fenbelio.dashboard.domain.logic.interfaces

import com.fenbelio.dashboard.domain.model.StrokeEvent

import io.reactivex.Observable

interface GetStroke: () -> Observable<StrokeEvent> {
    fun execute(): Observable<StrokeEvent>

    override fun invoke(): Observable<StrokeEvent> = execute()

    fun reset()
}
