/*
 * Session clock that adds 1000 to a shared elapsed-time field on each one-second interval tick and
 * emits it. stopSession reads the field and reset zeroes it.
 */
package com.fenbelio.dashboard.domain.logic.implementation

import com.fenbelio.dashboard.domain.logic.interfaces.GetSessionTime
import com.fenbelio.dashboard.domain.model.SessionTime
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class GetSessionTimeInteractor @Inject constructor() : GetSessionTime {

    private val ELAPSED_TIME_UPDATE_INTERVAL = 1000L

    private var elapsedTime = 0L

    init {
        reset()
    }

    override fun execute(): Observable<SessionTime> {
        // Every subscription starts its own interval but adds to the same field, so two active
        // streams advance it twice per second. The first value, 1000, arrives after one second.
        return Observable.create { b ->
            val disposable = Observable.interval(ELAPSED_TIME_UPDATE_INTERVAL, TimeUnit.MILLISECONDS).subscribe {
                elapsedTime += ELAPSED_TIME_UPDATE_INTERVAL
                b.onNext(SessionTime(elapsedTime))
            }

            b.setCancellable {
                disposable.dispose()
            }
        }
    }

    /**
     * Only zeroes the counter; running intervals continue counting from 0.
     */
    override fun reset() {
        elapsedTime = 0L
    }

    /**
     * Returns the current value; ticks keep coming until the stream is disposed.
     */
    override fun stopSession(): SessionTime = SessionTime(elapsedTime)
}
