/*
 * Attaches a BreathingProgramViewHolder to the card, name text and info button container inside
 * its item view. unbind drops all three references.
 */
package com.fenbelio.home.ui.adapter.viewholder;

import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbelio.R;

public final class BreathingProgramViewHolder_ViewBinding implements Unbinder {
    private BreathingProgramViewHolder target;

    @UiThread
    public BreathingProgramViewHolder_ViewBinding(BreathingProgramViewHolder target, View source) {
        this.target = target;

        // Each view is cast to the declared type. An id missing under source, or a view of another
        // class such as a non-FrameLayout info container, throws during construction.
        target.card = Utils.findRequiredViewAsType(source, R.id.breathing_program_card, "field 'card'", CardView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.breathing_program_name, "field 'name'", TextView.class);
        target.infoButton = Utils.findRequiredViewAsType(source, R.id.info_button_container, "field 'infoButton'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        BreathingProgramViewHolder target = this.target;
        // The first unbind nulls target, so any second call throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.card = null;
        target.name = null;
        target.infoButton = null;
    }
}
