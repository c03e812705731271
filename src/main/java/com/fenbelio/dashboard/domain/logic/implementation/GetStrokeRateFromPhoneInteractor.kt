/*
 * Estimates stroke rate from the phone's accelerometer. It stores each z-axis reading as a complex
 * value with zero imaginary part, along with its timestamp divided by 1000. Once 4096 readings
 * exist, the stream is sampled every five seconds. The newest 4096 readings and their sample
 * frequency then go to computeStrokeRate. Each result is paired with the mean of the positive
 * results so far and wrapped as Either.Right, so no SensorError is ever emitted.
 */
package com.fenbelio.dashboard.domain.logic.implementation

import com.fenbelio.dashboard.domain.logic.interfaces.ComputeStrokeRate
import com.fenbelio.dashboard.domain.logic.interfaces.GetAcceleration
import com.fenbelio.dashboard.domain.logic.interfaces.GetStrokeRate
import com.fenbelio.dashboard.domain.model.Complex
import com.fenbelio.dashboard.domain.model.SensorError
import com.fenbelio.dashboard.domain.model.StrokeRate
import com.fenbelio.infrastructure.util.Either

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import javax.inject.Inject

class GetStrokeRateFromPhoneInteractor @Inject constructor(
        private val getAcceleration: GetAcceleration,
        private val computeStrokeRate: ComputeStrokeRate,
        private val clock: Clock
) : GetStrokeRate {

    /**
     * Gives samples per second over the window. For example, if the window's first timestamp is 41
     * before the clock's current whole second, the result is 4096 / 41 ≈ 99.9.
     */
    private fun frequency(times: ArrayList<Long>) = WINDOW_SIZE / ((clock.currentTimeMillis() / 1000) - times.first()).toDouble()

    /**
     * Running sums live inside each subscription's scan rather than in fields, so there is nothing
     * here to clear.
     */
    override fun reset() {
        // empty
    }

    override fun execute(): Observable<Either<SensorError, Pair<StrokeRate, StrokeRate>>> =
            getAcceleration.invoke()
                    .observeOn(Schedulers.computation())
                    .scan(ArrayList<Complex>() to ArrayList<Long>(),
                            { accumulator, acceleration ->
                                accumulator.first.add(Complex.with(acceleration.z.toDouble(), 0.0))
                                accumulator.second.add(acceleration.timestamp / 1000)
                                ArrayList(accumulator.first) to ArrayList(accumulator.second)
                            })
                    .filter { it.first.size >= WINDOW_SIZE }

                    .sample(UPDATE_INTERVAL, TimeUnit.MILLISECONDS, true)


                    .map {
                        computeStrokeRate.execute(it.first.takeLast(WINDOW_SIZE).toTypedArray(),
                                frequency(ArrayList(it.second.takeLast(WINDOW_SIZE))))
                    }
                    .scan(Triple(StrokeRate(0.0), 0.0, 0),
                            { pair, strokeRate ->
                                val sum = pair.second + strokeRate.value
                                // Every rate is added to the sum, but only positive ones are
                                // counted. For rates 20, 0 and 22 the result is 42 / 2 = 21. The
                                // seed is emitted first, so the first output is (0, 0).
                                val counter = if (strokeRate.value > 0) pair.third + 1 else pair.third
                                Triple(strokeRate, sum, counter)
                            })
                    .map { Either.Right(Pair(it.first, StrokeRate(if (it.third > 0) it.second / it.third else 0.0))) }


    companion object {
        private val UPDATE_INTERVAL = 5000L
        private val WINDOW_SIZE = 4096
    }
}
