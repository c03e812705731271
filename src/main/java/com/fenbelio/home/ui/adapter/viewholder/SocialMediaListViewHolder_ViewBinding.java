/*
 * Binds the socialMediaList ListView of a SocialMediaListViewHolder from its item view and clears
 * it on unbind.
 */
package com.fenbelio.home.ui.adapter.viewholder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbelio.R;

public final class SocialMediaListViewHolder_ViewBinding implements Unbinder {
    private SocialMediaListViewHolder target;

    @UiThread
    public SocialMediaListViewHolder_ViewBinding(SocialMediaListViewHolder target, View source) {
        this.target = target;

        // Throws if social_media_list is missing under source or is not a ListView.
        target.socialMediaList = Utils.findRequiredViewAsType(source, R.id.social_media_list, "field 'socialMediaList'", ListView.class);
    }

    @Override
    public void unbind() {
        SocialMediaListViewHolder target = this.target;
        // target is set to null on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.socialMediaList = null;
    }
}
