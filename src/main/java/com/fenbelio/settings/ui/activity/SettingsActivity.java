/*
 * Shows SettingsFragment as the single fragment of the settings screen and enables the up arrow
 * when an action bar is present. getLaunchIntent gives the intent, without extras, that opens it.
 */
package com.fenbelio.settings.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.fenbelio.infrastructure.base.ui.activity.SingleFragmentActivity;
import com.fenbelio.settings.ui.fragment.SettingsFragment;

public class SettingsActivity extends SingleFragmentActivity {

    public static Intent getLaunchIntent(Context context) {
        return new Intent(context, SettingsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    protected Fragment createFragment() {
        return SettingsFragment.newInstance();
    }
}
