/*
 * Binds one history category row. ButterKnife fills the title and the nested list at construction.
 * render sets the month-year text and hands the nested RecyclerView to the listener, which fills
 * it with that category's sessions.
 */
package com.fenbelio.history.ui.adapter.viewholder

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.fenbelio.R
import com.fenbelio.history.domain.model.HistoryCategory
import com.fenbelio.history.ui.listener.OnHistoryCategoryReadyListener
import com.fenbelio.infrastructure.base.ui.adapter.BaseViewHolder

class HistoryCategoryViewHolder(itemView: View, val listener: OnHistoryCategoryReadyListener) : BaseViewHolder<HistoryCategory>(itemView) {

    @BindView(R.id.category_title)
    lateinit var categoryTitle: TextView
    @BindView(R.id.list)
    lateinit var list: RecyclerView

    init {
        // This must run before render, since reading an unbound lateinit field throws.
        ButterKnife.bind(this, itemView)
    }

    override fun render(data: HistoryCategory?, position: Int) {
        // A null category leaves the title null, and the listener still receives the null
        // category.
        categoryTitle.text = data?.monthYear

        listener.setupSessionsRecyclerViewForCategory(list, data)
    }

    companion object {

        fun create(inflater: LayoutInflater, parent: ViewGroup,
                   listener: OnHistoryCategoryReadyListener): HistoryCategoryViewHolder {
            // attachToRoot is false: parent only supplies layout params, and the RecyclerView
            // attaches the row itself.
            return HistoryCategoryViewHolder(inflater.inflate(R.layout.view_history_category, parent, false), listener)
        }
    }
}
