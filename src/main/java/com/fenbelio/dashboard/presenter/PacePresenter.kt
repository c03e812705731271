/*
 * Shows current and average pace from the GetPace stream, formatted in the user's unit. Each
 * update is either an error, shown as empty values plus an error indicator, or a pair of current
 * and average pace printed through the unit transformer. Pausing disposes the subscription,
 * resuming subscribes again, and onFinish resets the use case.
 */
package com.fenbelio.dashboard.presenter

import com.fenbelio.dashboard.domain.logic.interfaces.GetPace
import com.fenbelio.dashboard.domain.logic.interfaces.GetPaceUnitTransformer
import com.fenbelio.dashboard.domain.logic.interfaces.PaceUnitTransformer
import com.fenbelio.dashboard.domain.model.Pace
import com.fenbelio.infrastructure.base.ui.view.BaseView
import com.fenbelio.infrastructure.util.Either

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

class PacePresenter @Inject
constructor(private val getPace: GetPace,
        private val getPaceUnitTransformer: GetPaceUnitTransformer) :
        LifecyclePresenterKt<PacePresenter.View>() {

    // Set by updateUnit. Initialize or onStart must run before any pace arrives, or printing fails
    // on the uninitialized property.
    private lateinit var transformer: PaceUnitTransformer

    interface View : BaseView {

        fun showPace(pace: String)

        fun showAveragePace(pace: String)

        fun showError()

        fun hideError()

        fun showUnit(unit: String?)
    }

    fun initialize(view: View) {
        initializeView(view)
        updateUnit()
        showInitialState()
    }

    override fun onStart() {
        // Reloads the transformer on each start, so a unit changed while finished shows on the
        // next run.
        updateUnit()
        startReceivingUpdates()
    }

    override fun onPause() {
        stopReceivingUpdates()
    }

    override fun onResume() {
        startReceivingUpdates()
    }

    override fun onFinish() {
        getPace.reset()
        cleanUp()
    }

    private fun startReceivingUpdates() {
        // Returns early while a subscription is held. stopReceivingUpdates clears the set, so
        // resume subscribes once again.
        if (compositeDisposable.size() != 0) return

        getPace.invoke()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe ({ paceUpdate ->
                    when(paceUpdate) {
                        is Either.Left -> {
                            // any pace error is shown as a denied location permission
                            onLocationPermissionDenied()
                        }
                        is Either.Right -> {
                            // The pair holds the current pace first and the average pace second.
                            paceUpdate.value.let { onPaceChanged(it.first, it.second) }
                        }
                    }
                })
                .let { compositeDisposable.add(it) }

    }

    private fun stopReceivingUpdates() {
        compositeDisposable.clear()
    }

    private fun onPaceChanged(pace: Pace, averagePace: Pace) {
        // An invalid current pace blanks both fields to -:--, even when the average is valid.
        if (pace != Pace.INVALID) {
            view?.showPace(transformer.print(pace))
            view?.showAveragePace(transformer.print(averagePace))
        } else {
            view?.showPace(EMPTY_STATE)
            view?.showAveragePace(EMPTY_STATE)
        }
    }

    private fun onLocationPermissionDenied() {
        view?.showPace(EMPTY_STATE)
        view?.showAveragePace(EMPTY_STATE)
        view?.showError()
    }

    private fun showInitialState() {
        view?.showPace(EMPTY_STATE)
        view?.showAveragePace(EMPTY_STATE)
        view?.hideError()
    }

    private fun updateUnit() {
        transformer = getPaceUnitTransformer.execute()
        view?.showUnit(transformer.unit())
    }

    companion object {

        /**
         * A view whose methods do nothing, for callers that need a View without a screen.
         */
        val nullView: View = object : View {
            override fun showPace(pace: String) {

            }

            override fun showAveragePace(pace: String) {

            }

            override fun showError() {

            }

            override fun hideError() {

            }

            override fun showUnit(unit: String?) {

            }
        }

        private const val EMPTY_STATE = "-:--"
    }

}
