/*
 * Shows SensorManagementFragment as the screen's only fragment, created through its companion's
 * newInstance, and turns on the action bar's up arrow when the activity has an action bar. Callers
 * start it with the plain intent from getLaunchIntent, which carries no extras.
 */
package com.fenbelio.settings.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.fenbelio.infrastructure.base.ui.activity.SingleFragmentActivity;
import com.fenbelio.settings.ui.fragment.SensorManagementFragment;

public class SensorManagementActivity extends SingleFragmentActivity {

    public static Intent getLaunchIntent(Context context) {
        return new Intent(context, SensorManagementActivity.class);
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
        return SensorManagementFragment.Companion.newInstance();
    }
}
