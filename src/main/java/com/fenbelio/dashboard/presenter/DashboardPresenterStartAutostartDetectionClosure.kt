/*
 * Forwards each acceleration sample from the autostart subscription to the presenter's
 * onAccelerationChanged.
 */
package com.fenbelio.dashboard.presenter

import com.fenbelio.dashboard.domain.model.Acceleration

import io.reactivex.functions.Consumer

internal class DashboardPresenterStartAutostartDetectionClosure(private val presenter: DashboardPresenter) : Consumer<Acceleration> {
    override fun accept(acceleration: Acceleration) {
        presenter.onAccelerationChanged(acceleration)
    }
}
