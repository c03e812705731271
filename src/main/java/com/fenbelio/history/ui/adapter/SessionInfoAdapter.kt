/*
 * Supplies list rows from four parallel arrays, where each position takes its icon, title, value
 * and unit from the same index.
 */
package com.fenbelio.history.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.fenbelio.history.ui.adapter.viewholder.SessionInfoViewHolder

class SessionInfoAdapter(private val title: Array<String>, private val icon: IntArray, private val value: Array<String>, private val unit: Array<String>) : BaseAdapter() {

    override fun getCount(): Int {
        // The count comes from title alone, so icon, value and unit must be at least as long or
        // getView throws on a missing index.
        return title.size
    }

    override fun getItem(position: Int): Any {
        return title[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // convertView is not reused; every call inflates a new holder.
        val viewHolder = SessionInfoViewHolder.create(LayoutInflater.from(parent.context), parent)
        viewHolder.render(icon[position], title[position], value[position], unit[position])
        return viewHolder.itemView
    }
}
