/*
 * Supplies a stream of SessionTime values; stopSession returns a SessionTime directly, and
 * invoke() forwards to execute().
 */
package com.fenbelio.dashboard.domain.logic.interfaces

import com.fenbelio.dashboard.domain.model.SessionTime

import io.reactivex.Observable

interface GetSessionTime: () -> Observable<SessionTime> {
    fun execute(): Observable<SessionTime>

    override fun invoke(): Observable<SessionTime> = execute()

    fun stopSession(): SessionTime

    fun reset()
}
