/*
 * Binds a BreathingProgramCategoryViewHolder's title TextView and program RecyclerView from its
 * item view. unbind clears both references so the holder no longer points at the views.
 */
package com.fenbelio.home.ui.adapter.viewholder;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbelio.R;

public final class BreathingProgramCategoryViewHolder_ViewBinding implements Unbinder {
    private BreathingProgramCategoryViewHolder target;

    @UiThread
    public BreathingProgramCategoryViewHolder_ViewBinding(BreathingProgramCategoryViewHolder target, View source) {
        this.target = target;

        // Both lookups search only under source. A missing id or a view of the wrong type throws
        // at once, so a layout lacking either view fails here rather than later.
        target.breathingProgramCategoryTitle = Utils.findRequiredViewAsType(source, R.id.category_title, "field 'breathingProgramCategoryTitle'", TextView.class);
        target.breathingProgramList = Utils.findRequiredViewAsType(source, R.id.breathing_program_list, "field 'breathingProgramList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        BreathingProgramCategoryViewHolder target = this.target;
        // A repeat unbind throws because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.breathingProgramCategoryTitle = null;
        target.breathingProgramList = null;
    }
}
