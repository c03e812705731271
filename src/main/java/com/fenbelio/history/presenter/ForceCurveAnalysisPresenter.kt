/*
 * Drives a session analysis screen. initialize stores the session name, resets the view and starts
 * loading, which runs the breathing-pattern use case, not a force-curve query. The breathing
 * values come back through onValuesReady, where they are smoothed and trimmed, and are then shown
 * through the same path as a single force curve. Selecting a timestamp asks another use case for
 * coordinates, and the remaining public methods pass seekbar, thumb and timing updates straight to
 * the view.
 */
package com.fenbelio.history.presenter

import com.fenbelio.dashboard.domain.model.Coordinates
import com.fenbelio.dashboard.domain.model.FIRfilter
import com.fenbelio.dashboard.domain.model.StrainGaugeReading
import com.fenbelio.history.domain.logic.interfaces.GetBreathingPattern
import com.fenbelio.history.domain.logic.interfaces.GetCoordinatesFromTrainingEntryTimestamp
import com.fenbelio.history.domain.logic.interfaces.GetForceCurve
import com.fenbelio.infrastructure.base.presenter.BasePresenter
import com.fenbelio.infrastructure.base.ui.view.BaseView
import javax.inject.Inject

class ForceCurveAnalysisPresenter @Inject constructor(
    private val getForceCurve: GetForceCurve,
    private val getBreathingPattern: GetBreathingPattern,
    private val getCoordinatesFromTrainingEntryTimestamp: GetCoordinatesFromTrainingEntryTimestamp
)
    : BasePresenter<ForceCurveAnalysisPresenter.View>(), GetForceCurve.Callback,
        GetBreathingPattern.Callback, GetCoordinatesFromTrainingEntryTimestamp.Callback {

    interface View: BaseView {
        fun reset()
        fun showForceCurve(forceCurve: List<StrainGaugeReading>)
        fun showForceCurves(
            forceCurve1: List<StrainGaugeReading>,
            forceCurve2: List<StrainGaugeReading>
        )
        fun showNoForceCurve()
        fun onTimestampSelectedAtPosition(coordinates: Coordinates)
        fun showElapsedTime(time: Long)
        fun updateStartingTime(time: Long?, fromUser: Boolean)
        fun updateSeekbarProgress()
        fun updateThumb(width: Int)
        fun onNoCoordinatesFound()
        fun showLoading()
        fun hideLoading()
        fun showNoTimeInformation()
        fun showTimeInformation()
        fun showLimits(strokeLimits: List<Long>)
    }

    /**
     * Only initialize sets this, and loadForceCurve and timestampSelected read it, so calling
     * either one first throws UninitializedPropertyAccessException.
     */
    private lateinit var sessionName: String

    fun initialize(view: View, sessionName: String) {
        this.initializeView(view)
        this.sessionName = sessionName
        view.reset()
        loadForceCurve()
    }

    private fun loadForceCurve() {
        view?.showLoading()
        // The presenter is its own callback, so the result arrives in onValuesReady or
        // onNoDataAvailable, and both of those hide the loading indicator shown above.
        getBreathingPattern.execute(sessionName, this)

    }

    fun updateGraphStartingTime(timestamp: Long?, fromUser: Boolean) {
        // Like every view call here, this uses a safe call, so it silently does nothing while no
        // view is attached.
        view?.updateStartingTime(timestamp, fromUser)
    }

    fun updateElapsedTime(time: Long) {
        view?.showElapsedTime(time)
    }

    fun updateThumbWidth(width: Int) {
        view?.updateThumb(width)
    }

    fun timestampSelected(timestamp: Long) {
        // The answer comes back through onCoordinatesReady or onNoCoordinates.
        getCoordinatesFromTrainingEntryTimestamp.execute(sessionName, timestamp, this)
    }

    override fun onForceCurveReady(forceCurve: List<StrainGaugeReading>, strokeLimits: List<Long>) {
        view?.let {
            it.hideLoading()
            it.showForceCurve(forceCurve)
            it.showTimeInformation()
        }
    }

    override fun onForceCurvesReady(forceCurve1: List<StrainGaugeReading>, forceCurve2: List<StrainGaugeReading>) {
        view?.let {
            it.hideLoading()
            it.showForceCurves(forceCurve1, forceCurve2)
            it.showTimeInformation()
        }
    }

    override fun onNoForceCurve() {
        view?.let {
            it.hideLoading()
            it.showNoForceCurve()
            it.showNoTimeInformation()
        }
    }

    override fun onCoordinatesReady(coordinates: Coordinates) {
        view?.onTimestampSelectedAtPosition(coordinates)
    }

    override fun onNoCoordinates() {
        view?.onNoCoordinatesFound()
    }

    fun graphScrolled() {
        view?.updateSeekbarProgress()
    }

    override fun onValuesReady(breathingPattern: List<StrainGaugeReading>) {
        // Each value goes through the low-pass filter in list order as a Float, and the result is
        // truncated back to Int; both timestamps are copied unchanged.
        var breathingPattern = breathingPattern.map { StrainGaugeReading.withValue(lowpassFIRfilter.filter(it.value.toFloat()).toInt(), it.timestamp, it.measurementTimestamp) }
        // Only series longer than 70 samples are trimmed. The first 15 samples, one per filter
        // coefficient, and the last sample are dropped, so 100 samples keep indices 15 to 98,
        // which is 84 values. Shorter series are shown whole.
        if (breathingPattern.size > 70) {
            breathingPattern = breathingPattern.subList(15, breathingPattern.size - 1)
        }
        // Reuses the single-curve display path with an empty stroke-limit list.
        onForceCurveReady(breathingPattern, ArrayList())
    }

    override fun onNoDataAvailable() {
        // Missing breathing data is shown the same way as a missing force curve, including hiding
        // the time information.
        onNoForceCurve()
    }

    /**
     * A 15-tap filter whose coefficients mirror around the middle one. One instance serves every
     * onValuesReady call on this presenter.
     */
    private val lowpassFIRfilter: FIRfilter = FIRfilter.FIRfilterCoeffs(

            floatArrayOf(
                    -0.012592775f,
                    -0.027048334f,
                    -0.031157017f,
                    -0.0033516667f,
                    0.0665171f,
                    0.16356431f,
                    0.24972947f,
                    0.28427792f,
                    0.24972947f,
                    0.16356431f,
                    0.0665171f,
                    -0.0033516667f,
                    -0.031157017f,
                    -0.027048334f,
                    -0.012592775f))
}
