/*
 * Binds a SocialMediaViewHolder's icon ImageView and name TextView from its item view and clears
 * both on unbind.
 */
package com.fenbelio.home.ui.adapter.viewholder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbelio.R;

public final class SocialMediaViewHolder_ViewBinding implements Unbinder {
    private SocialMediaViewHolder target;

    @UiThread
    public SocialMediaViewHolder_ViewBinding(SocialMediaViewHolder target, View source) {
        this.target = target;

        // The generic ids icon and name are looked up only under source, so other views elsewhere
        // with the same ids are not matched. A missing or wrongly typed view throws.
        target.socialMediaIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'socialMediaIcon'", ImageView.class);
        target.socialMediaName = Utils.findRequiredViewAsType(source, R.id.name, "field 'socialMediaName'", TextView.class);
    }

    @Override
    public void unbind() {
        SocialMediaViewHolder target = this.target;
        // The second and later calls throw, since target was nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.socialMediaIcon = null;
        target.socialMediaName = null;
    }
}
