/*
 * Main screen with a bottom navigation bar whose five tab positions swap fragments into the home
 * container. onCreate shows the toolbar, builds the bar, selects tab 0 and then asks for
 * permissions. A permission result and a finished session both refresh the history fragment, which
 * is kept in a field so it is built once and reused. Whether the training tab is told to calibrate
 * depends on the saved flow calibration slope still being 1.0.
 */
package com.fenbelio.home.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationAdapter;
import com.fenbelio.R;
import com.fenbelio.dashboard.ui.fragment.TrainingModeFragment;
import com.fenbelio.history.ui.fragment.HistoryFragment;
import com.fenbelio.home.ui.fragment.AccountFragment;
import com.fenbelio.home.ui.fragment.BreathingProgramFragment;
import com.fenbelio.infrastructure.base.ui.activity.BaseActivity;
import com.fenbelio.infrastructure.util.PermissionUtil;
import com.fenbelio.settings.ui.fragment.SettingsFragment;

public class HomeActivity extends BaseActivity {

    /**
     * Name of the preferences file that shouldBeCalibrated reads the slope from.
     */
    private static final String SWEETZPOT_PREFERENCES = "SweetzpotPreferences.SWEETZPOT_PREFERENCES";
    /**
     * Passed to askForPermissions and matched again in onRequestPermissionsResult.
     */
    private static final int REQUEST_CODE_PERMISSIONS = 1005;

    @BindView(R.id.bottom_navigation)
    AHBottomNavigation bottomNavigationView;

    /**
     * Stays null until tab 1 is first selected, then is reused so refreshHistory reaches the shown
     * instance.
     */
    private HistoryFragment historyFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar();
        setupBottomNavigation();

        PermissionUtil.askForPermissions(this, REQUEST_CODE_PERMISSIONS);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            // Grant results are not read, so history refreshes whatever the user chose, and only
            // if tab 1 has been opened.
            updateTrainingHistory();
        }
    }

    private void setupToolbar() {
        final View toolbar = ButterKnife.findById(this, R.id.toolbar_sz_home);
        final View toolbarTitle = ButterKnife.findById(this, R.id.toolbar_title);
        // Hides the title view while keeping the toolbar itself visible.
        toolbarTitle.setVisibility(View.GONE);

        toolbar.setVisibility(View.VISIBLE);
    }

    private void setupBottomNavigation() {
        // Tabs come from the menu resource. The switch positions below follow the item order in
        // that menu.
        AHBottomNavigationAdapter navigationAdapter = new AHBottomNavigationAdapter(this, R.menu.menu_bottom_navigation);
        navigationAdapter.setupWithBottomNavigation(bottomNavigationView);

        bottomNavigationView.setDefaultBackgroundColor(ContextCompat.getColor(this, R.color.fenbelio_accent));
        bottomNavigationView.setAccentColor(ContextCompat.getColor(this, R.color.white));
        bottomNavigationView.setInactiveColor(ContextCompat.getColor(this, R.color.navigation_not_selected));
        bottomNavigationView.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW);
        // Disables the behavior translation so the bar does not move with scrolling content.
        bottomNavigationView.setBehaviorTranslationEnabled(false);

        bottomNavigationView.setOnTabSelectedListener(new AHBottomNavigation.OnTabSelectedListener() {
            @Override
            public boolean onTabSelected(int position, boolean wasSelected) {
                // Tabs 0, 2, 3 and 4 get a new fragment on each selection, so their state is not
                // kept. Tab 0 rechecks calibration every time. Returning false for an unknown
                // position leaves the tab unselected.
                switch (position) {
                    case 0: {
                        updateFragment(TrainingModeFragment.Companion.newInstance(shouldBeCalibrated()));
                        return true;
                    }

                    case 1: {
                        if (historyFragment == null) {
                            historyFragment = HistoryFragment.newInstance();
                        }

                        updateFragment(historyFragment);
                        return true;
                    }

                    case 2: {
                        updateFragment(SettingsFragment.newInstance());
                        return true;
                    }

                    case 3: {
                        updateFragment(BreathingProgramFragment.Companion.newInstance());
                        return true;
                    }

                    case 4: {
                        updateFragment(AccountFragment.Companion.newInstance());
                        return true;
                    }

                    default: {
                        return false;
                    }
                }
            }
        });

        // Selecting tab 0 runs the listener above, so the training fragment is shown on start.
        bottomNavigationView.setCurrentItem(0);
    }

    /**
     * Each swap is pushed onto the back stack, but onBackPressed switches tabs or finishes rather
     * than popping it.
     */
    private void updateFragment(Fragment fragment) {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.home_container, fragment)
                .addToBackStack(null)
                .commit();
    }

    /**
     * Example: with no stored key the default 1.0f is returned, giving true, and a stored 0.85
     * gives false. A saved slope of exactly 1.0 also counts as not calibrated.
     */
    private boolean shouldBeCalibrated() {
        SharedPreferences sharedPreferences = getSharedPreferences(SWEETZPOT_PREFERENCES, Context.MODE_PRIVATE);
        float savedSlope = sharedPreferences.getFloat(getString(R.string.pref_key_flow_calibration_slope_value), 1.0f);
        return savedSlope == 1.0f;
    }

    public void updateTrainingHistory() {
        if (historyFragment != null) {
            historyFragment.refreshHistory();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // After a session, history refreshes and tab 0 is rebuilt with the current calibration
        // state. After calibration, it returns to tab 0 only once a slope other than 1.0 has been
        // saved.
        if (requestCode == TrainingModeFragment.Companion.getRQ_SESSION_FINISHED()) {
            updateTrainingHistory();
            bottomNavigationView.setCurrentItem(0);
        } else if (requestCode == TrainingModeFragment.Companion.getRQ_CALIBRATION_FINISHED() && !shouldBeCalibrated()) {
            bottomNavigationView.setCurrentItem(0);
        }
    }

    @Override
    public void onBackPressed() {
        // From any other tab, back goes to tab 0. From tab 0 it closes the activity, skipping the
        // fragment back stack.
        if (bottomNavigationView.getCurrentItem() != 0) {
            bottomNavigationView.setCurrentItem(0);
        } else {
            finish();
        }
    }
}
