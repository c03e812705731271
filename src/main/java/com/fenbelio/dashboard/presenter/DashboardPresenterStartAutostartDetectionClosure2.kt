package com.fenbelio.dashboard.presenter

import io.reactivex.functions.Consumer

internal object DashboardPresenterStartAutostartDetectionClosure2 : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {

    }
}
