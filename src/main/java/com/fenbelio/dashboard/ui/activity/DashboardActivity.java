/*
 * Hosts a single DashboardFragment and sets up the window around it. The static intent builders
 * choose a dashboard layout resource, and only the guidance builder also adds exercise, duration
 * and program ints. createFragment and onCreate read these same extras back, treating -1 as no
 * guidance. The activity is also the fragment's navigation, settings and UI-lock listener: a lock
 * flag blocks Back until it is cleared and is kept across instance-state saves, and returning from
 * the settings or sensor screens recreates the activity so the stored theme is read again.
 */
package com.fenbelio.dashboard.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.WindowManager;

import com.fenbelio.R;
import com.fenbelio.dashboard.ui.fragment.DashboardFragment;
import com.fenbelio.dashboard.ui.listener.DashboardNavigationListener;
import com.fenbelio.dashboard.ui.listener.OnSettingsSelectionListener;
import com.fenbelio.dashboard.ui.listener.OnUILockListener;
import com.fenbelio.guidance.ui.activity.ExerciseStatsActivity;
import com.fenbelio.infrastructure.base.ui.activity.SingleFragmentActivity;
import com.fenbelio.infrastructure.service.BluetoothLeService;
import com.fenbelio.infrastructure.util.PermissionUtil;
import com.fenbelio.settings.ui.activity.SensorManagementActivity;
import com.fenbelio.settings.ui.activity.SettingsActivity;

import java.util.ArrayList;

public class DashboardActivity extends SingleFragmentActivity
        implements DashboardNavigationListener, OnSettingsSelectionListener, OnUILockListener {
   
   private static final String KEY_BACK_LOCKED = "DashboardActivity.KEY_BACK_LOCKED";
   private static final String SWEETZPOT_PREFERENCES = "SweetzpotPreferences.SWEETZPOT_PREFERENCES";
   
   /**
    * Carries a layout resource id, and the dashboard mode is chosen by which layout is passed;
    * when the extra is absent, createFragment falls back to R.layout.fragment_dashboard.
    */
   public static final String EXTRA_DASHBOARD_MODE = "DashboardActivity.EXTRA_DASHBOARD_MODE";
   public static final String EXTRA_EXERCISE_NAME = "DashboardActivity.EXTRA_EXERCISE_NAME";
   public static final String EXTRA_EXERCISE_DURATION = "DashboardActivity.EXTRA_EXERCISE_DURATION";
   public static final String EXTRA_PROGRAM_NAME = "DashboardActivity.EXTRA_PROGRAM_NAME";
   
   private static final int REQUEST_CODE_PERMISSIONS = 1005;
   /**
    * Both the settings launch and the sensor-management launch use this code, so a result from
    * either reaches the same recreate branch in onActivityResult.
    */
   private static final int RQ_SETTINGS = 1006;
   
   /**
    * While true, onBackPressed does nothing; lockUI sets it and unlockUI clears it.
    */
   private boolean backLocked = false;
   
   public static Intent getGeneralLaunchIntent(Context context) {
      Intent intent = new Intent(context, DashboardActivity.class);
      intent.putExtra(EXTRA_DASHBOARD_MODE, R.layout.fragment_dashboard);
      return intent;
   }
   
   public static Intent getBreathingPatternLaunchIntent(Context context) {
      Intent intent = new Intent(context, DashboardActivity.class);
      intent.putExtra(EXTRA_DASHBOARD_MODE, R.layout.fragment_dashboard_curve);
      return intent;
   }
   
   public static Intent get2SensorsLaunchIntent(Context context) {
      Intent intent = new Intent(context, DashboardActivity.class);
      intent.putExtra(EXTRA_DASHBOARD_MODE, R.layout.fragment_dashboard_2_sensors);
      return intent;
   }
   
   /**
    * Passing -1 as exerciseName here would be read downstream as no guidance, because the exercise
    * name alone marks guidance mode.
    */
   public static Intent getBreathingGuidanceLaunchIntent(Context context, int exerciseName, int exerciseDuration, int programName) {
      Intent intent = new Intent(context, DashboardActivity.class);
      intent.putExtra(EXTRA_DASHBOARD_MODE, R.layout.fragment_dashboard_breathing_guidance);
      intent.putExtra(EXTRA_EXERCISE_NAME, exerciseName);
      intent.putExtra(EXTRA_EXERCISE_DURATION, exerciseDuration);
      intent.putExtra(EXTRA_PROGRAM_NAME, programName);
      return intent;
   }
   
   @Override
   protected Fragment createFragment() {
      // If a fragment is already registered under the class-name tag, it is returned unchanged, so
      // it is not rebuilt from the intent.
      DashboardFragment fragment = (DashboardFragment) getSupportFragmentManager().findFragmentByTag(DashboardFragment.class.getName());
      
      if (fragment == null) {
         int dashboardMode = getIntent().getIntExtra(EXTRA_DASHBOARD_MODE, R.layout.fragment_dashboard);
         int exerciseName = getIntent().getIntExtra(EXTRA_EXERCISE_NAME, -1);
         int exerciseDuration = getIntent().getIntExtra(EXTRA_EXERCISE_DURATION, -1);
         int programName = getIntent().getIntExtra(EXTRA_PROGRAM_NAME, -1);
         
         // A general launch has no exercise extra, reads -1 and gets newInstance(dashboardMode). A
         // guidance launch with exercise 3 gets the four-argument form, where duration and program
         // default to -1 if missing.
         return exerciseName != -1
               ? DashboardFragment.newInstance(dashboardMode, exerciseName, exerciseDuration, programName)
               : DashboardFragment.newInstance(dashboardMode);
      }
      
      return fragment;
   }
   
   @Override
   protected void onCreate(Bundle savedInstanceState) {
      // The theme must be set before super.onCreate inflates the views; otherwise the stored
      // choice would not apply to this creation.
      setLayoutTheme();
      super.onCreate(savedInstanceState);
      
      int exerciseName = getIntent().getIntExtra(EXTRA_EXERCISE_NAME, -1);
      
      // Guidance mode (an exercise is set) hides the toolbar and locks portrait orientation
      if ((getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE || exerciseName != -1)
            && toolbar != null) {
         toolbar.setVisibility(View.GONE);
      }
      
      if (exerciseName != -1) {
         setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
      }
      
      getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                           WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
      
      // Runs on every creation, including each recreate after returning from settings.
      PermissionUtil.askForPermissions(this, REQUEST_CODE_PERMISSIONS);
   }
   
   private void setLayoutTheme() {
      // A stored 0, or a missing key, selects the light theme; any other value selects the dark
      // theme.
      int theme = getSharedPreferences(SWEETZPOT_PREFERENCES, MODE_PRIVATE)
            .getInt(getString(R.string.pref_key_dashboard_theme), 0);
      
      if (theme == 0) {
         setTheme(R.style.LightDashboardTheme);
      } else {
         setTheme(R.style.DarkDashboardTheme);
      }
   }
   
   @Override
   public void onSettingsSelected() {
      startActivityForResult(SettingsActivity.getLaunchIntent(this), RQ_SETTINGS);
      stopService(BluetoothLeService.Companion.getStartIntent(this));
   }
   
   @Override
   public void onConnectSensorSelected() {
      startActivityForResult(SensorManagementActivity.getLaunchIntent(this), RQ_SETTINGS);
      stopService(BluetoothLeService.Companion.getStartIntent(this));
   }
   
   @Override
   public void lockUI() {
      backLocked = true;
   }
   
   @Override
   public void unlockUI() {
      backLocked = false;
   }
   
   @Override
   public void onBackPressed() {
      // Back presses are swallowed while locked, so the user cannot leave the dashboard until
      // unlockUI runs.
      if (!backLocked) {
         super.onBackPressed();
      }
   }
   
   @Override
   protected void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      // Saved so that a lock taken before a configuration change still blocks Back after the
      // activity is rebuilt.
      outState.putBoolean(KEY_BACK_LOCKED, backLocked);
   }
   
   @Override
   protected void onRestoreInstanceState(Bundle savedInstanceState) {
      super.onRestoreInstanceState(savedInstanceState);
      backLocked = savedInstanceState.getBoolean(KEY_BACK_LOCKED, false);
   }
   
   @Override
   public void launchHistory(ArrayList<Integer> sessionIds) {
      // An empty list skips the stats screen, but the dashboard finishes in both cases.
      if (sessionIds.size() > 0) {
         startActivity(ExerciseStatsActivity.Companion.getLaunchIntent(this, sessionIds));
      }
      
      finish();
   }
   
   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      
      // The result code is ignored. Recreating runs onCreate again, so a theme changed in settings
      // takes effect on return.
      if (requestCode == RQ_SETTINGS) {
         recreate();
      }
   }
}
