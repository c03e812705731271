/*
 * Swipe handling for history rows. A swipe forwards the adapter position and the category fixed at
 * construction to OnItemSwipedListener. Selection, drawing and clearing are applied to the row's
 * view_content RelativeLayout rather than the whole item view, so only that child is moved and
 * reset. Every cast expects a HistoryViewHolder that contains view_content.
 */
package com.fenbelio.history.ui.view

import android.graphics.Canvas
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.helper.ItemTouchHelper
import android.widget.RelativeLayout
import com.fenbelio.R
import com.fenbelio.history.ui.adapter.viewholder.HistoryViewHolder
import com.fenbelio.history.ui.listener.OnItemSwipedListener

class CustomItemTouchHelperSimpleCallback(dragDirs: Int, swipeDirs: Int, val listener: OnItemSwipedListener, val category: String) : ItemTouchHelper.SimpleCallback(dragDirs, swipeDirs) {

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // -1 is RecyclerView.NO_POSITION, seen when the holder is no longer bound to an adapter
        // item, so no swipe is reported then.
        if (viewHolder.adapterPosition != -1) {
            listener.onSwiped(viewHolder.adapterPosition, category)
        }
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        // Every move is accepted; no adapter data is reordered here.
        return true
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // ItemTouchHelper passes null when the interaction returns to idle, so nothing is selected
        // in that case.
        viewHolder?.let {
            val viewContent = (it as HistoryViewHolder).itemView.findViewById(R.id.view_content) as RelativeLayout
            ItemTouchHelper.Callback.getDefaultUIUtil().onSelected(viewContent)
        }

    }

    override fun onChildDrawOver(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
        val viewContent = (viewHolder as HistoryViewHolder).itemView.findViewById(R.id.view_content) as RelativeLayout
        ItemTouchHelper.Callback.getDefaultUIUtil().onDrawOver(c, recyclerView, viewContent, dX, dY, actionState, isCurrentlyActive)
    }

    override fun clearView(recyclerView: RecyclerView?, viewHolder: RecyclerView.ViewHolder) {
        var viewContent = (viewHolder as HistoryViewHolder).itemView.findViewById(R.id.view_content) as RelativeLayout
        // This resets the content view once the gesture ends, so a recycled row does not keep a
        // leftover offset.
        ItemTouchHelper.Callback.getDefaultUIUtil().clearView(viewContent)
    }

    override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
        var viewContent = (viewHolder as HistoryViewHolder).itemView.findViewById(R.id.view_content) as RelativeLayout
        // dX and dY move only view_content.
        ItemTouchHelper.Callback.getDefaultUIUtil().onDraw(c, recyclerView, viewContent, dX, dY, actionState, isCurrentlyActive)
    }
}
