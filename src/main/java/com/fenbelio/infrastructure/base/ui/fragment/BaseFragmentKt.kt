/*
 * Kotlin base for support fragments. It inflates getLayoutId, binds ButterKnife, runs
 * injectDependencies in onViewCreated, and unbinds in onDestroyView, so each new view gets a fresh
 * binding.
 */
package com.fenbelio.infrastructure.base.ui.fragment

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import butterknife.ButterKnife
import butterknife.Unbinder

import com.fenbelio.infrastructure.di.components.HasComponent

abstract class BaseFragmentKt : Fragment() {

    private var unbinder: Unbinder? = null

    protected abstract fun getLayoutId(): Int

    protected abstract fun injectDependencies()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(getLayoutId(), container, false)
        unbinder = ButterKnife.bind(this, view)
        return view
    }

    /**
     * Injection follows view creation, so subclasses calling super first can use injected fields
     * afterwards.
     */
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
     * Reads the host activity's component through HasComponent; a wrong host or component type
     * throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    protected fun <C> getComponent(componentType: Class<C>): C =
            componentType.cast((activity as HasComponent<C>).component)
}
