/*
 * Chooses the stroke-rate source. In demo mode it returns the file source. Otherwise it forwards
 * the sensor source's Right values until that source's first Left. At that point it subscribes to
 * the phone source, relays everything from it, and disposes the sensor subscription. reset picks
 * the source to reset from the same demo check and from which disposable is still set.
 */
package com.fenbelio.dashboard.domain.logic.implementation

import com.fenbelio.dashboard.domain.logic.interfaces.GetStrokeRate
import com.fenbelio.dashboard.domain.model.SensorError
import com.fenbelio.dashboard.domain.model.StrokeRate
import com.fenbelio.infrastructure.di.annotations.Demo
import com.fenbelio.infrastructure.di.annotations.Live
import com.fenbelio.infrastructure.di.annotations.LiveSensor
import com.fenbelio.infrastructure.util.Either
import com.fenbelio.settings.domain.logic.interfaces.GetDemoMode

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import javax.inject.Inject

class GetStrokeRateInteractor @Inject constructor(
        private val getDemoMode: GetDemoMode,
        @Demo private val getStrokeRateFromFile: GetStrokeRate,
        @Live private val getStrokeRateFromPhone: GetStrokeRate,
        @LiveSensor private val getStrokeRateFromSensor: GetStrokeRate
) : GetStrokeRate {
    private var fromSensorDisposable: Disposable? = null
    private var fromPhoneDisposable: Disposable? = null

    override fun reset() {
        if (getDemoMode.execute()) {
            getStrokeRateFromFile.reset()
        } else if (fromSensorDisposable != null) {
            getStrokeRateFromSensor.reset()
        } else if (fromPhoneDisposable != null) {
            getStrokeRateFromPhone.reset()
        }
    }

    override fun execute(): Observable<Either<SensorError, Pair<StrokeRate, StrokeRate>>> =
            when {
                getDemoMode.execute() -> getStrokeRateFromFile()
                else -> Observable.create { emitter ->
                    fromSensorDisposable = getStrokeRateFromSensor.invoke().subscribe {
                        when (it) {
                            is Either.Left -> {
                                val error = it.error
                                // The error value itself is not forwarded. The phone source's
                                // emissions take over the output instead.
                                fromPhoneDisposable = getStrokeRateFromPhone.invoke()
                                        .subscribe {
                                            emitter.onNext(it)
                                        }
                                fromSensorDisposable?.dispose()
                                // Clearing the field marks the phone source as active for reset.
                                fromSensorDisposable = null
                            }

                            is Either.Right -> {
                                emitter.onNext(Either.Right(it.value))
                            }
                        }
                    }
                    // Cancelling stops whichever sources are subscribed.
                    emitter.setCancellable {
                        fromSensorDisposable?.dispose()
                        fromPhoneDisposable?.dispose()
                    }
                }
            }

}
