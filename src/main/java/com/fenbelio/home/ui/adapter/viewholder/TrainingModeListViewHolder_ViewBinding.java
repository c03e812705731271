/*
 * Binds a TrainingModeListViewHolder's title TextView and mode ListView from its item view. unbind
 * clears both fields.
 */
package com.fenbelio.home.ui.adapter.viewholder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbelio.R;

public final class TrainingModeListViewHolder_ViewBinding implements Unbinder {
    private TrainingModeListViewHolder target;

    @UiThread
    public TrainingModeListViewHolder_ViewBinding(TrainingModeListViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if its id is absent under source or the view has another type, so the
        // holder is never left with a null title or list after construction.
        target.trainingModeTitle = Utils.findRequiredViewAsType(source, R.id.training_mode_title, "field 'trainingModeTitle'", TextView.class);
        target.trainingModeList = Utils.findRequiredViewAsType(source, R.id.training_mode_list, "field 'trainingModeList'", ListView.class);
    }

    @Override
    public void unbind() {
        TrainingModeListViewHolder target = this.target;
        // A repeat unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.trainingModeTitle = null;
        target.trainingModeList = null;
    }
}
