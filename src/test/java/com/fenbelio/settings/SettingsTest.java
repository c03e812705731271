/*
 * Checks single settings items under Robolectric through the Screens helpers. The items are the
 * theme choice and its effect on the dashboard's window background, the demo-mode checkbox, the
 * feedback dialog's email intent, and the max heart rate entry reached from the dashboard's menu.
 * Each test checks both what the item's row shows and what shared preferences hold afterwards, so
 * the shown text and the stored value must change together.
 */
package com.fenbelio.settings;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.util.TypedValue;
import android.widget.CheckBox;
import android.widget.RatingBar;
import android.widget.TextView;

import com.fenbelio.R;
import com.fenbelio.dashboard.ui.activity.DashboardActivity;
import com.fenbelio.home.ui.activity.HomeActivity;
import com.fenbelio.settings.ui.activity.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static com.fenbelio.settings.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void themeChosenInSettingsIsTheDashboardsTheme() {
        HomeActivity home = homeOnSettingsTab();
        // With no theme saved, the summary reads Light.
        assertEquals("Light", summary(home, home.getString(R.string.theme)));

        clickSetting(home, R.string.theme);
        AlertDialog dialog = dialog();
        // List item 1 is Dark. It is stored as the int 1 under the theme key, which the assertion
        // reads with 0 as the default.
        dialog.getListView().setItemChecked(1, true);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();

        assertEquals("Dark", summary(home, home.getString(R.string.theme)));
        assertEquals(1, prefs().getInt(home.getString(R.string.pref_key_dashboard_theme), 0));
        // A dashboard built after the choice must resolve its window background to the dark
        // background colour, which shows the saved choice is applied at the dashboard's start.
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class,
                DashboardActivity.getGeneralLaunchIntent(home)).setup().get();
        TypedValue background = new TypedValue();
        dashboard.getTheme().resolveAttribute(android.R.attr.windowBackground, background, true);
        assertEquals(dashboard.getResources().getColor(R.color.dashboard_dark_background), background.data);
    }

    @Test
    public void demoModeItemTogglesItsCheckboxAndTheSavedMode() {
        HomeActivity home = homeOnSettingsTab();
        // Demo mode starts off, and each click on its row flips both the checkbox and the saved
        // boolean.
        assertFalse(demoBox(home).isChecked());
        clickSetting(home, R.string.pref_demo_mode);
        assertTrue(demoBox(home).isChecked());
        assertTrue(prefs().getBoolean("SweetzpotPreferences.KEY_DEMO_MODE", false));
        clickSetting(home, R.string.pref_demo_mode);
        assertFalse(demoBox(home).isChecked());
        // The default is true here and false above, so a missing key fails both checks and only a
        // stored value passes.
        assertFalse(prefs().getBoolean("SweetzpotPreferences.KEY_DEMO_MODE", true));
    }

    private static CheckBox demoBox(HomeActivity home) {
        return (CheckBox) row(home, R.id.settings_item_title, home.getString(R.string.pref_demo_mode))
                .findViewById(R.id.settings_item_checkbox);
    }

    @Test
    public void feedbackRowOpensTheDialogWhoseSendEmailsTheRatingAndText() {
        HomeActivity home = homeOnSettingsTab();
        clickSetting(home, R.string.feedback);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        ((RatingBar) dialog.findViewById(R.id.feedback_rating)).setRating(4);
        ((TextView) dialog.findViewById(R.id.feedback_text)).setText("Calm and clear");
        dialog.findViewById(R.id.send_feedback_button).performClick();
        idle();

        // The started intent carries the email intent in its EXTRA_INTENT extra.
        Intent email = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        // The body is "Feedback: " plus the text, a blank line, then the rating as a float, so a
        // rating of 4 shows as 4.0.
        assertEquals("Feedback: Calm and clear\n\nRating: 4.0", email.getStringExtra(Intent.EXTRA_TEXT));
        // Sending also dismisses the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void maxHrDialogIgnoresAnEmptyOrNonNumericEntry() {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class,
                DashboardActivity.getGeneralLaunchIntent(RuntimeEnvironment.getApplication())).setup().get();
        // Here the settings screen is reached from the dashboard's menu and built as its own
        // activity from the recorded intent.
        shadowOf(dashboard).clickMenuItem(R.id.action_settings);
        Intent opened = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), opened.getComponent().getClassName());
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, opened).setup().get();
        String maxHr = settings.getString(R.string.max_hr);
        // An empty and a non-numeric entry are both refused: the summary keeps the enter prompt,
        // and no value is stored, with -1 read as the missing marker.
        for (String refused : new String[]{"", "abc"}) {
            clickSetting(settings, R.string.max_hr);
            enter(refused);
            assertEquals(settings.getString(R.string.enter_max_hr), summary(settings, maxHr));
            assertEquals(-1, prefs().getInt("SweetzpotPreferences.KEY_MAX_HR", -1));
        }
        clickSetting(settings, R.string.max_hr);
        // A numeric entry is stored as an int and shown as the summary text itself.
        enter("185");
        assertEquals("185", summary(settings, maxHr));
        assertEquals(185, prefs().getInt("SweetzpotPreferences.KEY_MAX_HR", -1));
    }
}
