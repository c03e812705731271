/*
 * Acts as the error consumer for the autostart acceleration stream and discards each error.
 */
package com.fenbelio.dashboard.presenter

import io.reactivex.functions.Consumer

internal object DashboardPresenterStartAutostartDetectionErrorClosure : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {

    }
}
