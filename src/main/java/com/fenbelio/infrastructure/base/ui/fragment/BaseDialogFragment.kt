/*
 * Base for dialog fragments. It inflates layoutId, binds ButterKnife to that view, runs
 * injectDependencies once the view exists, and unbinds when the view is destroyed so the next view
 * can bind afresh.
 */
package com.fenbelio.infrastructure.base.ui.fragment

import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import butterknife.ButterKnife
import butterknife.Unbinder

import com.fenbelio.infrastructure.di.components.HasComponent

abstract class BaseDialogFragment : DialogFragment() {

    private var unbinder: Unbinder? = null

    protected abstract val layoutId: Int

    protected abstract fun injectDependencies()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(layoutId, container, false)
        unbinder = ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        injectDependencies()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unbinder?.unbind()
        unbinder = null
    }

    /**
     * Casts the host activity to HasComponent and returns its component as the requested type; a
     * host without HasComponent or a mismatched type throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    protected fun <C> getComponent(componentType: Class<C>): C =
            componentType.cast((activity as HasComponent<C>).component)
}
