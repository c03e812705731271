/*
 * Drives the home screen under Robolectric to check its first screen and its tabs. A calibration
 * slope is saved before the activity starts, and the test checks that the two training-mode labels
 * appear in the home container. It then selects each bottom tab in turn and checks which fragment
 * fills the container and that this fragment is resumed. The main looper is drained after start-up
 * and after each tab switch, so pending fragment transactions have run before the fragment manager
 * is queried.
 */
package com.fenbelio.home;

import android.content.Context;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.fenbelio.R;
import com.fenbelio.dashboard.ui.fragment.TrainingModeFragment;
import com.fenbelio.history.ui.fragment.HistoryFragment;
import com.fenbelio.home.ui.activity.HomeActivity;
import com.fenbelio.settings.ui.fragment.SettingsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void startsWithTheTrainingModesAndOpensEachTab() {
        Context context = RuntimeEnvironment.getApplication();
        // Stores a calibration slope in the preferences file the app reads, before the activity is
        // built, so start-up already finds a slope set. commit writes synchronously, so the value
        // is in place when setup runs.
        context.getSharedPreferences("SweetzpotPreferences.SWEETZPOT_PREFERENCES", Context.MODE_PRIVATE).edit()
                .putFloat(context.getString(R.string.pref_key_flow_calibration_slope_value), 2f).commit();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        List<String> texts = new ArrayList<>();
        // Walks the container's whole view tree, so the two labels are found wherever in the
        // hierarchy they sit.
        collectTexts(activity.findViewById(R.id.home_container), texts);
        assertTrue(texts.contains(activity.getString(R.string.dashboard_general)));
        assertTrue(texts.contains(activity.getString(R.string.dashboard_curve)));

        AHBottomNavigation tabs = (AHBottomNavigation) activity.findViewById(R.id.bottom_navigation);
        Class<?>[] expected = {TrainingModeFragment.class, HistoryFragment.class, SettingsFragment.class};
        // Tab index i must show expected[i]: tab 0 the training modes, 1 the history and 2 the
        // settings.
        for (int tab = 0; tab < expected.length; tab++) {
            tabs.setCurrentItem(tab);
            shadowOf(Looper.getMainLooper()).idle();
            Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.home_container);
            assertEquals(expected[tab], shown.getClass());
            assertTrue(shown.isResumed());
        }
    }

    /**
     * Depth-first, parent before children, appending to the caller's list. Views that are not
     * TextViews add nothing themselves but are still searched if they are groups.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
