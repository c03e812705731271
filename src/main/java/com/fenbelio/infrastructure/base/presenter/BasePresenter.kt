/*
 * Presenter base that keeps an attachable view and a CompositeDisposable; cleanUp clears the
 * subscriptions and detaches the view.
 */
package com.fenbelio.infrastructure.base.presenter

import com.fenbelio.infrastructure.base.ui.view.BaseView

import io.reactivex.disposables.CompositeDisposable

abstract class BasePresenter<T : BaseView> {
    protected var view: T? = null
    protected val compositeDisposable = CompositeDisposable()

    fun initializeView(view: T) {
        this.view = view
    }

    /**
     * The block is skipped silently when no view is attached.
     */
    protected fun view(block: T.() -> Unit) {
        view?.block()
    }

    fun cleanUp() {
        compositeDisposable.clear()
        view = null
    }
}
