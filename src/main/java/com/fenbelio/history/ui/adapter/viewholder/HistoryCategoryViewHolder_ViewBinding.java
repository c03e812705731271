/*
 * Connects a HistoryCategoryViewHolder to its title text and inner list by looking up each view by
 * id in the source view, and clears both links again on unbind.
 */
package com.fenbelio.history.ui.adapter.viewholder;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbelio.R;

public final class HistoryCategoryViewHolder_ViewBinding implements Unbinder {
    private HistoryCategoryViewHolder target;

    @UiThread
    public HistoryCategoryViewHolder_ViewBinding(HistoryCategoryViewHolder target, View source) {
        this.target = target;

        // The lookup fails if the layout lacks the id or the view has another type, and the string
        // names the field in that message.
        target.categoryTitle = Utils.findRequiredViewAsType(source, R.id.category_title, "field 'categoryTitle'", TextView.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        HistoryCategoryViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.categoryTitle = null;
        target.list = null;
    }
}
