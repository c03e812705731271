/*
 * Fixed two-row RecyclerView adapter. getItemViewType tags each position, onCreateViewHolder
 * builds the matching holder from the subclass factories, and onBindViewHolder renders data1 in
 * row 0 and data2 in row 1 according to that tag.
 */
package com.fenbelio.infrastructure.base.ui.adapter

import android.support.v7.widget.RecyclerView
import android.view.ViewGroup

abstract class BaseNestedListsAdapter<M1, M2, T1 : BaseViewHolder<M1>, T2 : BaseViewHolder<M2>>(
        private var data1: M1,
        private val data2: M2)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val FIRST_TYPE = 10
        const val SECOND_TYPE = 20
    }

    /**
     * Every position except 0 maps to SECOND_TYPE. With getItemCount fixed at 2, that is only
     * position 1.
     */
    override fun getItemViewType(position: Int) = if (position == 0) FIRST_TYPE else SECOND_TYPE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            if (viewType == FIRST_TYPE) getFirstViewHolder(parent) else getSecondViewHolder(parent)

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            FIRST_TYPE -> (holder as BaseViewHolder<M1>).render(data1, position)
            SECOND_TYPE -> (holder as BaseViewHolder<M2>).render(data2, position)
        }
    }

    abstract fun getFirstViewHolder(parent: ViewGroup): T1

    abstract fun getSecondViewHolder(parent: ViewGroup): T2

    override fun getItemCount() = 2

    /**
     * Replaces the value that row 0 renders at its next bind.
     */
    fun updateFirstData(data: M1) {
        data1 = data
    }
}
