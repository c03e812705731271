/*
 * RecyclerView adapter with one view type over an ArrayList, one row per item. Subclasses create
 * the holder, and each row is rendered with its item and position.
 */
package com.fenbelio.infrastructure.base.ui.adapter

import android.support.v7.widget.RecyclerView
import android.view.ViewGroup

import java.util.ArrayList

abstract class BaseRecyclerViewAdapter<T, T1 : BaseViewHolder<T>>(val categories: ArrayList<T>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = getViewHolder(parent)

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        (holder as T1).render(categories[position], position)
    }

    /**
     * The size is read from the list on each call.
     */
    override fun getItemCount() = categories.size

    abstract fun getViewHolder(parent: ViewGroup): T1
}
