/*
 * Drives a distance display view: it picks a unit transformer, shows its unit, and formats each
 * distance emitted by getDistance on the Android main thread. initialize must be called first to
 * attach the view, show the unit and show a zero reading with the error hidden. Lifecycle
 * callbacks subscribe on start and resume and clear the subscription on pause. A Left response
 * shows a placeholder and the error instead of a distance.
 */
package com.fenbelio.dashboard.presenter

import com.fenbelio.dashboard.domain.logic.interfaces.DistanceUnitTransformer
import com.fenbelio.dashboard.domain.logic.interfaces.GetDistance
import com.fenbelio.dashboard.domain.logic.interfaces.GetDistanceUnitTransformer
import com.fenbelio.dashboard.domain.model.Distance
import com.fenbelio.infrastructure.base.ui.view.BaseView
import com.fenbelio.infrastructure.util.Either

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

class DistancePresenter @Inject
constructor(private val getDistance: GetDistance,
            private val getDistanceUnitTransformer: GetDistanceUnitTransformer) : LifecyclePresenterKt<DistancePresenter.View>() {

    companion object {
        /**
         * View whose methods all do nothing.
         */
        val nullView = object: View {
            override fun showUnit(unit: String?) {}

            override fun showDistance(distance: String) {}

            override fun showError() {}

            override fun hideError() {}
        }
    }

    // Set by updateUnit, which runs in initialize and onStart; onDistanceChanged reads it, so it
    // must be set before any distance arrives.
    private lateinit var transformer: DistanceUnitTransformer

    fun initialize(view: View) {
        super.initializeView(view)
        updateUnit()
        showInitialState()
    }

    override fun onStart() {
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
        // Calls reset on the distance source before releasing the presenter's resources.
        getDistance.reset()
        cleanUp()
    }

    private fun showInitialState() {
        view?.let {
            it.showDistance(Distance.inMeters(0f).toString())
            it.hideError()
        }
    }

    private fun updateUnit() {
        val transformer = getDistanceUnitTransformer.execute()
        this.transformer = transformer
        view?.showUnit(transformer.unit())
    }

    private fun onDistanceChanged(distance: Distance) {
        view?.showDistance(transformer.print(distance))
    }

    private fun startReceivingUpdates() {
        // onStart and onResume both call this, so an existing subscription in the container blocks
        // a second one; the clear on pause empties it so the next resume subscribes again.
        if (compositeDisposable.size() == 0) {
            compositeDisposable.add(getDistance.invoke()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { response ->
                        when (response) {
                            is Either.Left -> onLocationPermissionDenied()
                            is Either.Right -> onDistanceChanged(response.value)
                        }
                    })
        }
    }

    private fun stopReceivingUpdates() {
        compositeDisposable.clear()
    }

    private fun onLocationPermissionDenied() {
        view?.let {
            it.showDistance("-.--")
            it.showError()
        }
    }

    interface View : BaseView {
        fun showUnit(unit: String?)

        fun showDistance(distance: String)

        fun showError()

        fun hideError()
    }
}
