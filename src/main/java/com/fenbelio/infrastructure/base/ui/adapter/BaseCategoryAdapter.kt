/*
 * RecyclerView adapter with one view type that shows one row per element of a Category. Subclasses
 * supply the holder, and each row is rendered with its element and position.
 */
package com.fenbelio.infrastructure.base.ui.adapter

import android.support.v7.widget.RecyclerView
import android.view.ViewGroup

import com.fenbelio.history.domain.model.Category

abstract class BaseCategoryAdapter<T, T1 : Category<T>, T2 : BaseViewHolder<T>>(val category: T1) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = getViewHolder(parent)

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        (holder as T2).render(category.elements[position], position)
    }

    /**
     * An empty elements list gives zero rows.
     */
    override fun getItemCount() = category.elements.size

    abstract fun getViewHolder(parent: ViewGroup): T2

}
