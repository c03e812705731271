/*
 * Binds a TrainingModeViewHolder's icon, name, description and info button from its item view.
 * unbind nulls all four fields.
 */
package com.fenbelio.home.ui.adapter.viewholder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbelio.R;

public final class TrainingModeViewHolder_ViewBinding implements Unbinder {
    private TrainingModeViewHolder target;

    @UiThread
    public TrainingModeViewHolder_ViewBinding(TrainingModeViewHolder target, View source) {
        this.target = target;

        // The three typed lookups throw on a missing id or wrong class. infoButton is fetched
        // untyped, so any view with that id is accepted and only its absence throws. The same
        // info_button_container id is cast to FrameLayout in
        // BreathingProgramViewHolder_ViewBinding.
        target.trainingModeIcon = Utils.findRequiredViewAsType(source, R.id.training_mode_icon, "field 'trainingModeIcon'", ImageView.class);
        target.trainingModeName = Utils.findRequiredViewAsType(source, R.id.training_mode_name, "field 'trainingModeName'", TextView.class);
        target.trainingModeDescription = Utils.findRequiredViewAsType(source, R.id.training_mode_description, "field 'trainingModeDescription'", TextView.class);
        target.infoButton = Utils.findRequiredView(source, R.id.info_button_container, "field 'infoButton'");
    }

    @Override
    public void unbind() {
        TrainingModeViewHolder target = this.target;
        // After the first unbind target is null, so calling it again throws rather than clearing
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.trainingModeIcon = null;
        target.trainingModeName = null;
        target.trainingModeDescription = null;
        target.infoButton = null;
    }
}
