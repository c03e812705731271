/*
 * Screen showing the app label and build version. It enables Up in the action bar so that
 * BaseActivity's handler turns a tap into a back press.
 */
package com.fenbelio.infrastructure.base.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.fenbelio.BuildConfig;
import com.fenbelio.R;

public class CreditsActivity extends BaseActivity {

    public static Intent getLaunchIntent(Context context) {
        return new Intent(context, CreditsActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_credits;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getSupportActionBar may be null when no toolbar was installed and the theme supplies no
        // action bar.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // The label comes from the application entry in the manifest; the version line shows the
        // version name followed by the version code in parentheses.
        CharSequence appName = getApplicationInfo().loadLabel(getPackageManager());
        ((TextView) findViewById(R.id.credits_app_name)).setText(appName);
        ((TextView) findViewById(R.id.credits_version)).setText(
                "Version " + BuildConfig.VERSION_NAME + " (" + BuildConfig.VERSION_CODE + ")");
    }
}
