/*
 * Shows the list of training modes as one row, with a ListView whose height is fixed in the layout
 * rather than measured from its content. render first resizes the ListView to the number of modes,
 * then sets a new BaseListAdapter that builds one TrainingModeViewHolder per mode, all sharing
 * this holder's listener. The title view is hidden once in init and never shown again here.
 */
package com.fenbelio.home.ui.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.fenbelio.R
import com.fenbelio.home.domain.model.TrainingMode
import com.fenbelio.home.ui.listener.OnTrainingModeSelectionListener
import com.fenbelio.infrastructure.base.ui.adapter.BaseListAdapter
import com.fenbelio.infrastructure.base.ui.adapter.BaseViewHolder

class TrainingModeListViewHolder(
    itemView: View,
    private val listener: OnTrainingModeSelectionListener
) : BaseViewHolder<ArrayList<TrainingMode>>(itemView) {

    @BindView(R.id.training_mode_list)
    lateinit var trainingModeList: ListView
    @BindView(R.id.training_mode_title)
    lateinit var trainingModeTitle: TextView

    /**
     * Read lazily on first use, which is the first resize, so it keeps the height from the layout;
     * later resizes change params.height but not this cached base.
     */
    private val defaultListHeight: Int by lazy { trainingModeList.layoutParams.height }

    companion object {
        fun create(inflater: LayoutInflater, parent: ViewGroup, listener: OnTrainingModeSelectionListener): TrainingModeListViewHolder {
            val view = inflater.inflate(R.layout.view_training_mode_list, parent, false)
            return TrainingModeListViewHolder(view, listener)
        }
    }

    init {
        ButterKnife.bind(this, itemView)
        // GONE removes the title from layout entirely, so it takes no space above the list.
        trainingModeTitle.visibility = View.GONE
    }

    override fun render(items: ArrayList<TrainingMode>?, position: Int) {
        items?.let {
            // Resizing happens before the adapter is set, so the new height is in place when the
            // rows are first laid out.
            setListViewHeight(items)
            trainingModeList.adapter = object: BaseListAdapter<TrainingMode, TrainingModeViewHolder>(items) {
                override fun getViewHolder(parent: ViewGroup): TrainingModeViewHolder {
                    return TrainingModeViewHolder.create(LayoutInflater.from(parent.context), parent, listener)
                }
            }
        }
    }

    // The layout height fits two rows plus a divider; rescale it to the number of modes.
    private fun setListViewHeight(trainingModes: ArrayList<TrainingMode>){
        // Two modes already match the layout height, so it is left as is. Otherwise, with a
        // default of 201, each row is (201 - 1) / 2 = 100, and three modes give 3 * (100 + 1) - 1
        // = 302, which is three rows plus two dividers.
        if (trainingModes.size != 2){
            val params = trainingModeList.layoutParams
            // Integer division drops any remainder, so an even default height loses one pixel per
            // row.
            val height = (defaultListHeight - 1).div(2)
            params.height = trainingModes.size * (height + 1) - 1
            trainingModeList.layoutParams = params
        }
    }
}
