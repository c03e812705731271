/*
 * Hosts one CalibrationFragment in a screen that keeps the display on. It reuses a fragment
 * already registered under the fragment's class name and closes itself when the fragment reports
 * that calibration has ended. When a result comes back for request code 1007 or 1008, it restarts
 * calibration on that fragment.
 */
package com.fenbelio.home.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.WindowManager;

import com.fenbelio.home.ui.fragment.CalibrationFragment;
import com.fenbelio.home.ui.listener.CalibrationNavigationListener;
import com.fenbelio.infrastructure.base.ui.activity.SingleFragmentActivity;

public class CalibrationActivity extends SingleFragmentActivity implements CalibrationNavigationListener {

    public static Intent getLaunchIntent(Context context) {
        // Explicit Intent with no extras.
        return new Intent(context, CalibrationActivity.class);
    }

    @Override
    protected Fragment createFragment() {
        // Looks the fragment up by its class-name tag first, so one the manager already holds is
        // returned instead of a duplicate. A new instance is made only when none is found.
        CalibrationFragment fragment = (CalibrationFragment) getSupportFragmentManager().findFragmentByTag(CalibrationFragment.class.getName());

        if (fragment == null) {
            fragment = CalibrationFragment.newInstance();
        }

        return fragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stops the display from sleeping while this activity's window is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onCalibrationFinished(boolean finished) {
        // The flag is not checked, so the activity finishes for true and false alike.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both request codes lead to the same action, and resultCode and data are not read. If no
        // fragment is registered under the tag, nothing happens.
        if (requestCode == 1007) {
            CalibrationFragment fragment = (CalibrationFragment) getSupportFragmentManager()
                    .findFragmentByTag(CalibrationFragment.class.getName());
            if (fragment != null) {
                fragment.startCalibration();
            }
        } else if (requestCode == 1008) {
            CalibrationFragment fragment = (CalibrationFragment) getSupportFragmentManager()
                    .findFragmentByTag(CalibrationFragment.class.getName());
            if (fragment != null) {
                fragment.startCalibration();
            }
        }
    }
}
