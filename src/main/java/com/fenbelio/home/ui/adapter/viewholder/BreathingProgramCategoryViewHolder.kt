/*
 * Renders one breathing program category: a title taken from the category's string resource and a
 * nested RecyclerView. Setting up that inner list is handed to the
 * OnBreathingProgramCategoryReadyListener together with the category. The holder only binds views
 * and delegates; how the inner list is filled is decided by the listener.
 */
package com.fenbelio.home.ui.adapter.viewholder

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.fenbelio.R
import com.fenbelio.guidance.domain.model.BreathingProgramCategory
import com.fenbelio.home.ui.listener.OnBreathingProgramCategoryReadyListener
import com.fenbelio.infrastructure.base.ui.adapter.BaseViewHolder

class BreathingProgramCategoryViewHolder(itemView: View, val listener: OnBreathingProgramCategoryReadyListener): BaseViewHolder<BreathingProgramCategory?>(itemView) {

    @BindView(R.id.category_title)
    lateinit var breathingProgramCategoryTitle: TextView

    @BindView(R.id.breathing_program_list)
    lateinit var breathingProgramList: RecyclerView

    init {
        ButterKnife.bind(this, itemView)
    }

    override fun render(data: BreathingProgramCategory?, position: Int) {
        // categoryName is a string resource id, resolved to text through the row's context.
        breathingProgramCategoryTitle.text = itemView.context.getString(data?.categoryName ?: -1)
        // The listener receives this row's inner RecyclerView, so that list is configured again
        // each time the holder is bound to a category; a null category skips this step.
        data?.let { listener.setupBreathingProgramRecyclerViewForCategory(breathingProgramList, it)}
    }

    companion object {
        fun create(inflater: LayoutInflater, parent: ViewGroup, listener: OnBreathingProgramCategoryReadyListener): BreathingProgramCategoryViewHolder {
            val view = inflater.inflate(R.layout.view_breathing_program_category, parent, false)
            return BreathingProgramCategoryViewHolder(view, listener)
        }
    }


}
