/*
 * Shows the current stroke rate from the GetStrokeRate stream on the main thread. The stream is
 * subscribed on the computation scheduler, disposed on pause and subscribed again on resume, and
 * onFinish resets the use case. Error values inside the stream and stream failures leave the
 * display unchanged.
 */
package com.fenbelio.dashboard.presenter

import com.fenbelio.dashboard.domain.logic.interfaces.GetStrokeRate
import com.fenbelio.dashboard.domain.model.StrokeRate
import com.fenbelio.infrastructure.base.ui.view.BaseView
import com.fenbelio.infrastructure.util.Either

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class StrokeRatePresenter @Inject
constructor(private val getStrokeRate: GetStrokeRate
) : LifecyclePresenterKt<StrokeRatePresenter.View>() {

    interface View : BaseView {

        fun showStrokeRateChanged(strokeRate: String)
    }

    fun initialize(view: View) {
        initializeView(view)
        showInitialState()
    }

    override fun onStart() {
        subscribeToGetStrokeRate()
    }

    override fun onPause() {
        stopReceivingUpdates()
    }

    override fun onResume() {
        subscribeToGetStrokeRate()
    }

    override fun onFinish() {
        getStrokeRate.reset()
        cleanUp()
    }

    private fun subscribeToGetStrokeRate() {
        // The size check stops onStart and onResume from stacking subscriptions.
        // stopReceivingUpdates empties the set, so resume can subscribe again.
        if (compositeDisposable.size() != 0) return

        getStrokeRate.invoke()
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { strokeRate ->
                    when (strokeRate) {
                        is Either.Left -> {
                            // sensor errors are read but not shown
                            val strokeRateError = strokeRate.error
                        }
                        is Either.Right -> {
                            // Each value is a pair of the current and the average stroke rate.
                            strokeRate.value.let {
                                onStrokeRateChanged(it.first, it.second)
                            }
                        }
                    }
                },
                {
                    // errors are ignored
                })
            .let { compositeDisposable.add(it) }
    }

    private fun stopReceivingUpdates() {
        compositeDisposable.clear()
    }

    private fun onStrokeRateChanged(currentSR: StrokeRate, averageSR: StrokeRate) {
        // The text comes from the stroke rate's toString, so its format depends on StrokeRate.
        view?.showStrokeRateChanged(currentSR.toString())
    }

    private fun showInitialState() {
        // Before any value arrives, the field shows a single dash.
        view?.showStrokeRateChanged(EMPTY_STATE)
    }

    companion object {

        /**
         * A view that ignores every update, for use where a View is required but nothing is shown.
         */
        val nullView: View = object : View {
            override fun showStrokeRateChanged(strokeRate: String) {

            }
        }

        private const val EMPTY_STATE = "-"
    }

}
