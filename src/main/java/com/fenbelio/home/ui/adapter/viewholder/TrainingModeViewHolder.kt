/*
 * Shows one training mode as a row, with its icon, name and description, plus an info button and a
 * tap on the whole row. Both actions report the position that render received, not the mode
 * itself, so the listener must map that index back to its own list. Only create can build this
 * holder, because the constructor is private. It inflates the layout, and init then binds the
 * views and hides the info button.
 */
package com.fenbelio.home.ui.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.fenbelio.R
import com.fenbelio.home.domain.model.TrainingMode
import com.fenbelio.home.ui.listener.OnTrainingModeSelectionListener
import com.fenbelio.infrastructure.base.ui.adapter.BaseViewHolder

class TrainingModeViewHolder private constructor(itemView: View, private val listener: OnTrainingModeSelectionListener) :
    BaseViewHolder<TrainingMode>(itemView) {

    @BindView(R.id.training_mode_name)
    lateinit var trainingModeName: TextView
    @BindView(R.id.training_mode_description)
    lateinit var trainingModeDescription: TextView
    @BindView(R.id.training_mode_icon)
    lateinit var trainingModeIcon: ImageView
    @BindView(R.id.info_button_container)
    lateinit var infoButton: View

    companion object {
        fun create(inflater: LayoutInflater, parent: ViewGroup, listener: OnTrainingModeSelectionListener): TrainingModeViewHolder {
            val view = inflater.inflate(R.layout.view_training_mode, parent, false)
            return TrainingModeViewHolder(view, listener)
        }
    }

    init {
        ButterKnife.bind(this, itemView)
        // INVISIBLE hides the button but keeps its space in the row. A hidden view takes no taps,
        // so the info listener set in render fires only if other code makes the button visible.
        infoButton.visibility = View.INVISIBLE
    }

    /**
     * With null data, the icon keeps its previous image, while the name and description are
     * cleared to null text.
     */
    override fun render(data: TrainingMode?, position: Int){
        data?.let {
            trainingModeIcon.setImageResource(it.trainingModeIconRes)
        }
        trainingModeName.text = data?.trainingModeName
        trainingModeDescription.text = data?.trainingModeDescription

        infoButton.setOnClickListener(object: View.OnClickListener {
            override fun onClick(view: View?) {
                // Both listeners are replaced on every render, so each captures the position of
                // the current binding.
                listener.onTrainingModeInfoClicked(position)
            }
        })

        itemView.setOnClickListener(object: View.OnClickListener{
            override fun onClick(view: View?) {
                // A tap anywhere on the row, other than the info button, starts the mode at this
                // position.
                listener.onTrainingModeStartClicked(position)
            }
        })
    }
}
