/*
 * Holder base whose render takes nullable data and the row position. T is contravariant, so a
 * holder of a supertype also fits.
 */
package com.fenbelio.infrastructure.base.ui.adapter

import android.support.v7.widget.RecyclerView
import android.view.View

abstract class BaseViewHolder<in T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun render(data: T?, position: Int)
}
