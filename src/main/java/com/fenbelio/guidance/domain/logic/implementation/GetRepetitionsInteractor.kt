/*
 * Emits a rising repetition count once per cycle. initialize sets the period in seconds, execute
 * starts an interval timer whose ticks increment the shared counter, and reset sets it back to
 * zero.
 */
package com.fenbelio.guidance.domain.logic.implementation

import com.fenbelio.guidance.domain.logic.interfaces.GetRepetitions
import com.fenbelio.guidance.domain.model.Repetition

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class GetRepetitionsInteractor @Inject constructor() : GetRepetitions {

    private var cycleDuration: Int
    private var counter: Int = 0

    init {
        cycleDuration = 0
        reset()
    }

    override fun initialize(cycleDuration: Int) {
        this.cycleDuration = cycleDuration
    }

    override fun execute(): Observable<Repetition> {
        return Observable.create { e ->
            val timerDisposable = Observable.interval(cycleDuration.toLong() * 1000, TimeUnit.MILLISECONDS).subscribe {
                // The counter is kept across subscriptions until reset, so a later execute
                // continues from the last count.
                counter++
                e.onNext(Repetition(counter))
            }

            e.setCancellable { timerDisposable.dispose() }
        }
    }

    override fun reset() {
        counter = 0
    }
}
