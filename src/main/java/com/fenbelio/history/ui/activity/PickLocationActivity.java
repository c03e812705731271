/*
 * Hosts one picker fragment and returns the user's choice to the caller as an activity result. The
 * title resource in the launch intent both labels the screen and chooses between the shooting-time
 * picker and the shooting-position picker. The activity implements OnLocationSelectionListener.
 * Each callback sets RESULT_OK with either the latitude and longitude or the timestamp, then
 * finishes.
 */
package com.fenbelio.history.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;

import com.fenbelio.R;
import com.fenbelio.history.ui.fragment.PickLocationFragment;
import com.fenbelio.history.ui.fragment.PickShootingTimeFragment;
import com.fenbelio.history.ui.listener.OnLocationSelectionListener;
import com.fenbelio.infrastructure.base.ui.activity.SingleFragmentActivity;

public class PickLocationActivity extends SingleFragmentActivity implements OnLocationSelectionListener {

    /**
     * Extra keys for callers that read the returned Intent: a location result carries the two
     * coordinates, and a time result carries only RESULT_TIME.
     */
    public static final String RESULT_LATITUDE = "PickLocationActivity.RESULT_LATITUDE";
    public static final String RESULT_LONGITUDE = "PickLocationActivity.RESULT_LONGITUDE";
    public static final String RESULT_TIME = "PickLocationActivity.RESULT_TIME";
    private static final String EXTRA_TITLE = "PickLocationActivity.EXTRA_TITLE";
    private static final String EXTRA_SESSION_NAME = "PickLocationActivity.EXTRA_SESSION_NAME";

    /**
     * title must be a string resource id; it is stored as an int extra and read back by
     * getPickTitle.
     */
    public static Intent getLaunchIntent(Context context, @StringRes int title, String sessionName) {
        Intent intent = new Intent(context, PickLocationActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_SESSION_NAME, sessionName);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getPickTitle());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    protected Fragment createFragment() {
        String sessionName = getIntent().getStringExtra(EXTRA_SESSION_NAME);
        // Only the pick_shooting_time title selects the time picker; any other title, including a
        // missing one, gives the location picker.
        if (getPickTitle() == R.string.pick_shooting_time) {
            return PickShootingTimeFragment.newInstance(sessionName);
        }
        return PickLocationFragment.newInstance(sessionName);
    }

    private int getPickTitle() {
        // Without the extra, the title defaults to pick_shooting_position, so a bare intent still
        // gets a title and the location picker.
        return getIntent().getIntExtra(EXTRA_TITLE, R.string.pick_shooting_position);
    }

    @Override
    public void onLocationSelected(double lat, double lng) {
        Intent data = new Intent();
        data.putExtra(RESULT_LATITUDE, lat);
        data.putExtra(RESULT_LONGITUDE, lng);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onTimeSelected(long timestamp) {
        Intent data = new Intent();
        data.putExtra(RESULT_TIME, timestamp);
        setResult(RESULT_OK, data);
        finish();
    }
}
