/*
 * Renders a single breathing program card, colouring it from the program's colour resource and
 * showing its name string. Tapping the row selects the program, and tapping the info container
 * asks for its details. Both taps report the program's programName id to the
 * OnBreathingProgramClickedListener. The private constructor leaves create as the only way to
 * build a holder.
 */
package com.fenbelio.home.ui.adapter.viewholder

import android.support.v7.widget.CardView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.fenbelio.R
import com.fenbelio.guidance.domain.model.BreathingProgram
import com.fenbelio.home.ui.listener.OnBreathingProgramClickedListener
import com.fenbelio.infrastructure.base.ui.adapter.BaseViewHolder

class BreathingProgramViewHolder private constructor(itemView: View, private val listener: OnBreathingProgramClickedListener) : BaseViewHolder<BreathingProgram?>(itemView)  {

    @BindView(R.id.breathing_program_card)
    lateinit var card: CardView

    @BindView(R.id.info_button_container)
    lateinit var infoButton: FrameLayout

    @BindView(R.id.breathing_program_name)
    lateinit var name: TextView

    init {
        ButterKnife.bind(this, itemView)
    }

    override fun render(b: BreathingProgram?, position: Int) {

        // A null program leaves the card untouched, so it keeps whatever a previous binding drew.
        b?.let{
                card.setBackgroundResource(b.color)
                name.text = itemView.context.getString(b.programName)
                // programName, a string resource id, serves as the key for both callbacks, so the
                // listener tells programs apart by that id.
                infoButton.setOnClickListener { listener.onBreathingProgramInfoButtonClicked(b.programName) }
                itemView.setOnClickListener { listener.onBreathingProgramSelected(b.programName) }

        }
    }

    companion object {
        fun create(inflater: LayoutInflater, parent: ViewGroup, listener: OnBreathingProgramClickedListener): BreathingProgramViewHolder {
            val view = inflater.inflate(R.layout.view_breathing_program, parent, false)
            return BreathingProgramViewHolder(view, listener)
        }
    }
}
