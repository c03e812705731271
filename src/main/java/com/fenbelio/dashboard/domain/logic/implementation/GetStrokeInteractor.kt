/*
 * Chooses between the demo and live stroke sources by asking getDemoMode on every execute and
 * reset call. A mode switch therefore affects only later calls, and an existing subscription keeps
 * the source it started with.
 */
package com.fenbelio.dashboard.domain.logic.implementation

import com.fenbelio.dashboard.domain.logic.interfaces.GetStroke
import com.fenbelio.dashboard.domain.model.StrokeEvent
import com.fenbelio.infrastructure.di.annotations.Demo
import com.fenbelio.infrastructure.di.annotations.Live
import com.fenbelio.settings.domain.logic.interfaces.GetDemoMode

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

class GetStrokeInteractor @Inject constructor(private val getDemoMode: GetDemoMode,
                                              @param: Demo private val getStrokeFromFile: GetStroke,
                                              @param: Live @param: Singleton private val getStrokeFromSensor: GetStroke) : GetStroke {

    override fun execute(): Observable<StrokeEvent> {
        return if (getDemoMode.execute())
            getStrokeFromFile.execute()
        else
            getStrokeFromSensor.execute()
    }

    override fun reset() {
        // Only the source for the current mode is reset; the other keeps its state.
        if (getDemoMode.execute())
            getStrokeFromFile.reset()
        else
            getStrokeFromSensor.reset()
    }
}
