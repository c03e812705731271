/*
 * Callback that gives an implementer a RecyclerView and the BreathingProgramCategory it should set
 * up to show.
 */
package com.fenbelio.home.ui.listener

import android.support.v7.widget.RecyclerView

import com.fenbelio.guidance.domain.model.BreathingProgramCategory

interface OnBreathingProgramCategoryReadyListener {
    fun setupBreathingProgramRecyclerViewForCategory(recyclerView: RecyclerView, breathingProgramCategory: BreathingProgramCategory)
}
