/*
 * Links a HistoryViewHolder to its title, subtitle and share button by id, and unbind sets those
 * fields back to null. The Strava button is not handled here, because the holder finds it itself.
 */
package com.fenbelio.history.ui.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbelio.R;

public class HistoryViewHolder_ViewBinding implements Unbinder {
    private HistoryViewHolder target;

    @UiThread
    public HistoryViewHolder_ViewBinding(HistoryViewHolder target, View source) {
        this.target = target;

        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        target.subtitleText = Utils.findRequiredViewAsType(source, R.id.subtitle_text, "field 'subtitleText'", TextView.class);
        // The share button must be an ImageButton, or the lookup fails.
        target.shareButton = Utils.findRequiredViewAsType(source, R.id.share_button, "field 'shareButton'", ImageButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HistoryViewHolder target = this.target;
        // A second unbind throws, because the first one set the target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleText = null;
        target.subtitleText = null;
        target.shareButton = null;
    }
}
