/*
 * Single-fragment screen that hosts a CollectUserInfoFragment. getLaunchIntent builds the Intent
 * that opens it.
 */
package com.fenbelio.home.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.fenbelio.home.ui.fragment.CollectUserInfoFragment;
import com.fenbelio.infrastructure.base.ui.activity.SingleFragmentActivity;

public class CollectUserInfoActivity extends SingleFragmentActivity {

    public static Intent getLaunchIntent(Context context) {
        return new Intent(context, CollectUserInfoActivity.class);
    }

    @Override
    protected Fragment createFragment() {
        // Returns a new fragment on every call, without first looking for an existing one.
        return CollectUserInfoFragment.newInstance();
    }
}
