/*
 * Links a SessionInfoViewHolder to its icon, title, value and unit views by id in the source view,
 * and unbind clears all four fields.
 */
package com.fenbelio.history.ui.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbelio.R;

public class SessionInfoViewHolder_ViewBinding implements Unbinder {
    private SessionInfoViewHolder target;

    @UiThread
    public SessionInfoViewHolder_ViewBinding(SessionInfoViewHolder target, View source) {
        this.target = target;

        // Each lookup fails if the id is missing or the view has another type than the field
        // expects, and the field name string goes into that message.
        target.infoTitle = Utils.findRequiredViewAsType(source, R.id.session_info_title, "field 'infoTitle'", TextView.class);
        target.infoIcon = Utils.findRequiredViewAsType(source, R.id.session_info_icon, "field 'infoIcon'", ImageView.class);
        target.infoValue = Utils.findRequiredViewAsType(source, R.id.session_info_value, "field 'infoValue'", TextView.class);
        target.infoUnit = Utils.findRequiredViewAsType(source, R.id.session_info_unit, "field 'infoUnit'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SessionInfoViewHolder target = this.target;
        // Throws on a second call, since the first one already dropped the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.infoTitle = null;
        target.infoIcon = null;
        target.infoValue = null;
        target.infoUnit = null;
    }
}
