/*
 * ListView adapter over a fixed list that recycles rows through view holders kept in each row's
 * tag; item ids equal positions.
 */
package com.fenbelio.infrastructure.base.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

abstract class BaseListAdapter<T, VH : BaseViewHolder<T>>(private val items: List<T>) : BaseAdapter() {

    abstract fun getViewHolder(parent: ViewGroup): VH

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): T = items[position]

    override fun getItemId(position: Int): Long = position.toLong()

    @Suppress("UNCHECKED_CAST")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val holder: VH
        // A new row gets a holder from getViewHolder and stores it in the tag, while a recycled
        // row reuses its tag's holder. render runs either way, so it must set every field it
        // shows.
        if (convertView == null) {
            holder = getViewHolder(parent)
            holder.itemView.tag = holder
        } else {
            holder = convertView.tag as VH
        }
        holder.render(items[position], position)
        return holder.itemView
    }
}
