/*
 * Presents a running session time: once the view is set, it shows a zero time, then subscribes to
 * the GetSessionTime stream on the main thread and turns each value into a string for the view.
 * onStart and onResume both subscribe, and onPause clears the subscription. onFinish stops the
 * session before cleanUp.
 */
package com.fenbelio.dashboard.presenter

import com.fenbelio.dashboard.domain.logic.interfaces.GetSessionTime
import com.fenbelio.dashboard.domain.model.SessionTime
import com.fenbelio.infrastructure.base.ui.view.BaseView
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class TimePresenter @Inject constructor(
    private val getSessionTime: GetSessionTime
) : LifecyclePresenterKt<TimePresenter.View>() {

    fun initialize(view: View) {
        initializeView(view)
        showInitialState()
    }

    private fun onTimeChanged(sessionTime: SessionTime) {
        view {
            showTime(sessionTime.toString())
        }
    }

    override fun onStart() {
        subscribeToGetTime()
    }

    override fun onResume() {
        subscribeToGetTime()
    }

    override fun onPause() {
        stopReceivingUpdates()
    }

    override fun onFinish() {
        getSessionTime.stopSession()
        cleanUp()
    }

    private fun showInitialState() {
        view {
            showTime(SessionTime(0L).toString())
        }
    }

    private fun subscribeToGetTime() {
        // The subscription is made only while compositeDisposable is empty, so onStart followed by
        // onResume creates one stream rather than two; onPause empties it, which lets the next
        // onResume subscribe again.
        if (compositeDisposable.size() == 0) {
            getSessionTime().observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    onTimeChanged(it)
                })
                .let { compositeDisposable.add(it) }
        }
    }

    private fun stopReceivingUpdates() {
        compositeDisposable.clear()
    }

    interface View : BaseView {
        fun showTime(time: String)
    }

    companion object {
        val nullView: View = object : View {
            override fun showTime(time: String) = Unit
        }
    }
}
