/*
 * Renders a row that holds a ListView of products. Each render wraps the given list in an
 * anonymous BaseListAdapter, and that adapter builds its rows as ProductViewHolder instances.
 * Those rows share this holder's OnProductClickedListener, so product taps go from the inner rows
 * straight to the same listener.
 */
package com.fenbelio.home.ui.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView

import butterknife.BindView
import butterknife.ButterKnife

import com.fenbelio.R
import com.fenbelio.home.domain.model.Product
import com.fenbelio.home.ui.listener.OnProductClickedListener
import com.fenbelio.infrastructure.base.ui.adapter.BaseListAdapter
import com.fenbelio.infrastructure.base.ui.adapter.BaseViewHolder

class ProductListViewHolder(itemView: View, private val listener: OnProductClickedListener) : BaseViewHolder<ArrayList<Product>?>(itemView) {

    @BindView(R.id.product_list)
    lateinit var productList: ListView

    init {
        ButterKnife.bind(this, itemView)
    }


    override fun render(b: ArrayList<Product>?, position: Int) {
        // A fresh adapter is built on every render, so the ListView shows the list passed in
        // rather than one from an earlier binding.
        b?.let{ productList.adapter = object : BaseListAdapter<Product, ProductViewHolder>(it){
            override fun getViewHolder(parent: ViewGroup): ProductViewHolder {
                // The inflater is taken from the context of the ListView, which is the parent
                // passed to getViewHolder.
                val inflater = LayoutInflater.from(parent.context)
                return ProductViewHolder.create(inflater, parent, listener)
            }
        }}

    }

    companion object {
        fun create(inflater: LayoutInflater, parent: ViewGroup, listener: OnProductClickedListener): ProductListViewHolder {
            val view = inflater.inflate(R.layout.view_product_list, parent, false)
            return ProductListViewHolder(view, listener)
        }
    }
}
