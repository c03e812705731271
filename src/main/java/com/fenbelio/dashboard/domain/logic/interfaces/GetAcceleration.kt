/*
 * Supplies a stream of Acceleration values; because the interface is also a function type, calling
 * an instance runs execute().
 */
package com.fenbelio.dashboard.domain.logic.interfaces

import com.fenbelio.dashboard.domain.model.Acceleration

import io.reactivex.Observable

interface GetAcceleration: () -> Observable<Acceleration> {
    fun execute(): Observable<Acceleration>

    override fun invoke(): Observable<Acceleration> = execute()
}
