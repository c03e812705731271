/*
 * Links a ShotViewHolder to its shot label, time label and share button by id, and unbind clears
 * those fields.
 */
package com.fenbelio.history.ui.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageButton;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbelio.R;

public class ShotViewHolder_ViewBinding implements Unbinder {
    private ShotViewHolder target;

    @UiThread
    public ShotViewHolder_ViewBinding(ShotViewHolder target, View source) {
        this.target = target;

        target.shotText = Utils.findRequiredViewAsType(source, R.id.shot_text, "field 'shotText'", TextView.class);
        target.timeText = Utils.findRequiredViewAsType(source, R.id.time_text, "field 'timeText'", TextView.class);
        // The share button must be an AppCompatImageButton to match the field type, or the lookup
        // fails.
        target.shareButton = Utils.findRequiredViewAsType(source, R.id.share_button, "field 'shareButton'", AppCompatImageButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShotViewHolder target = this.target;
        // A second unbind throws, because the first already cleared the target reference, so the
        // holder's fields are nulled only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.shotText = null;
        target.timeText = null;
        target.shareButton = null;
    }
}
