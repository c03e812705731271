/*
 * Keeps a small state machine over the presenter lifecycle, so each public transition calls at
 * most one abstract hook, and only from an allowed state. A call made in a state that does not
 * allow it is ignored.
 */
package com.fenbelio.dashboard.presenter

import com.fenbelio.infrastructure.base.presenter.BasePresenter
import com.fenbelio.infrastructure.base.ui.view.BaseView

abstract class LifecyclePresenterKt<T : BaseView> :
    BasePresenter<T>(), Lifecycle {

    internal var state: LifecycleState? = LifecycleState.INITIAL

    override fun start() {
        when (state) {
            // A fresh or finished presenter starts over with onStart. Starting a paused one counts
            // as a resume, and a started presenter or a null state is left alone.
            LifecycleState.INITIAL, LifecycleState.FINISHED -> {
                this.state = LifecycleState.STARTED
                onStart()
            }
            LifecycleState.PAUSED -> {
                this.state =
                    LifecycleState.STARTED
                onResume()
            }

            else -> return
        }
    }

    override fun pause() {
        if (state == LifecycleState.STARTED) {
            state =
                LifecycleState.PAUSED
            onPause()
        }
    }

    override fun resume() {
        if (state == LifecycleState.PAUSED) {
            state =
                LifecycleState.STARTED
            onResume()
        }
    }

    /**
     * Only a paused presenter can finish, so callers must pause a started one first; in any other
     * state, finish does nothing.
     */
    override fun finish() {
        if (state == LifecycleState.PAUSED) {
            state =
                LifecycleState.FINISHED
            onFinish()
        }
    }

    protected abstract fun onStart()
    protected abstract fun onPause()
    protected abstract fun onResume()
    protected abstract fun onFinish()

}
