/*
 * Callback that category rows use to set up their nested sessions list for a possibly null
 * category.
 */
package com.fenbelio.history.ui.listener

import android.support.v7.widget.RecyclerView
import com.fenbelio.history.domain.model.HistoryCategory

interface OnHistoryCategoryReadyListener {

    fun setupSessionsRecyclerViewForCategory(sessionList: RecyclerView, category: HistoryCategory?)
}
