/*
 * Binds the productList ListView of a ProductListViewHolder from its item view and clears it on
 * unbind.
 */
package com.fenbelio.home.ui.adapter.viewholder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbelio.R;

public final class ProductListViewHolder_ViewBinding implements Unbinder {
    private ProductListViewHolder target;

    @UiThread
    public ProductListViewHolder_ViewBinding(ProductListViewHolder target, View source) {
        this.target = target;

        // Throws if product_list is absent under source or is not a ListView.
        target.productList = Utils.findRequiredViewAsType(source, R.id.product_list, "field 'productList'", ListView.class);
    }

    @Override
    public void unbind() {
        ProductListViewHolder target = this.target;
        // Unbinding twice throws, because target is nulled the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.productList = null;
    }
}
