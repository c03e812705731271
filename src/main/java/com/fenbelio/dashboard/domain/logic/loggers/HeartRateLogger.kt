/*
 * While updates are running, each (current, average) heart-rate pair from the wrapped source is
 * written to the session log, followed by an HRV value computed from the current rate. It
 * implements the source's own interface, so callers use it in place of the source. execute only
 * hands back the source stream. Logging begins when startReceivingUpdates opens an internal
 * subscription, and reset drops that subscription so a later start can subscribe again.
 */
package com.fenbelio.dashboard.domain.logic.loggers

import com.fenbelio.dashboard.domain.logic.interfaces.GetHRV
import com.fenbelio.dashboard.domain.logic.interfaces.GetHeartRate
import com.fenbelio.dashboard.domain.logic.interfaces.LogSession
import com.fenbelio.dashboard.domain.model.HeartRate
import com.fenbelio.dashboard.domain.model.HeartRate.Companion.bpm
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class HeartRateLogger
@Inject constructor(
    private val getHeartRate: GetHeartRate,
    private val getHRV: GetHRV,
    private val logSession: LogSession
) : GetHeartRate {

    // Holds the single internal logging subscription; its size doubles as the "already subscribed"
    // flag.
    private val compositeDisposable = CompositeDisposable()

    override fun execute(): Observable<Any> {
        return getHeartRate.invoke()
    }

    private fun subscribeToGetHeartRate() {
        // Keeps repeated start calls from adding a second subscription, which would log every
        // reading twice.
        if (compositeDisposable.size() == 0) {
            compositeDisposable.add(
                getHeartRate()
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter { it is Pair<*, *> }
                    .map { it as Pair<*, *> }
                    .subscribe({
                        // Only pairs of (current, average) heart rates are logged
                        if (it.first!! is HeartRate) {
                            this.onHeartRateChanged((it.first as HeartRate).value, (it.second as HeartRate).value)
                        }
                    }, { })
            )
        }
    }

    override fun startReceivingUpdates() {
        subscribeToGetHeartRate()
        getHeartRate.startReceivingUpdates()
    }

    override fun stopReceivingUpdates() {
        getHeartRate.stopReceivingUpdates()
    }

    override fun attemptToReconnectHeartSensor() {
        getHeartRate.attemptToReconnectHeartSensor()
    }

    override fun reset() {
        // Clearing empties the container, so the size check lets the next start subscribe again.
        compositeDisposable.clear()
        getHeartRate.reset()
    }

    private fun onHeartRateChanged(heartRate: Int, averageHeartRate: Int) {

        logSession.heartRate(
            bpm(heartRate),
            bpm(averageHeartRate))

        // HRV is logged after the heart-rate entry and is computed from the current rate only, not
        // the average.
        val operatedRRListData = getHRV.execute(heartRate)

        logSession.hrv(operatedRRListData)
    }
}
