/*
 * Renders one product row with its name, description, price and image, and reports taps to the
 * OnProductClickedListener along with the product's link. Picasso fetches the image into the row.
 * One item, recognised by its exact name, gets a smaller bottom padding.
 */
package com.fenbelio.home.ui.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.squareup.picasso.Picasso
import com.fenbelio.R
import com.fenbelio.home.domain.model.Product
import com.fenbelio.home.ui.listener.OnProductClickedListener
import com.fenbelio.infrastructure.base.ui.adapter.BaseViewHolder

class ProductViewHolder private constructor(itemView: View, private val listener: OnProductClickedListener) : BaseViewHolder<Product?>(itemView) {

    @BindView(R.id.product_name)
    lateinit var productName: TextView

    @BindView(R.id.product_description)
    lateinit var productDescription: TextView

    @BindView(R.id.product_price)
    lateinit var productPrice: TextView

    @BindView(R.id.product_image)
    lateinit var productImage: ImageView

    init {
        ButterKnife.bind(this, itemView)
    }

    override fun render(b: Product?, position: Int) {

        // The start package item gets a reduced bottom padding
        if(b?.productName== "OarZpot Start Package"){
            // setPadding takes pixels, so the bottom becomes 6 px on every screen density while
            // the other three sides keep their current values.
            itemView.setPadding(itemView.paddingLeft,itemView.paddingTop, itemView.paddingRight,6)
        }

        productName.text = b?.productName
        productDescription.text = b?.productDescription
        productPrice.text = b?.productPrice
        // With a null product the tap still reaches the listener, passing a null link.
        itemView.setOnClickListener { listener.onProductClicked(b?.productLink) }
        // fit() makes Picasso wait until the ImageView is measured and then scale the image to
        // that size; nothing is loaded when productImage is null.
        b?.productImage?.let{ Picasso.with(itemView.context).load(it).fit().into(productImage) }

    }

    companion object {
        fun create(inflater: LayoutInflater, parent: ViewGroup, listener: OnProductClickedListener): ProductViewHolder {
            val view = inflater.inflate(R.layout.view_product, parent, false)
            return ProductViewHolder(view, listener)
        }
    }
}
