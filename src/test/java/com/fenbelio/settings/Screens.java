/*
 * Shared helpers for the settings tests. They start the home activity on its settings tab, drain
 * the main looper, find and click list rows by their text, read the shown dialog and open the
 * app's shared preferences. Every row lookup goes through row, which forces a tall layout first,
 * so summary, clickSetting and the sensor tests' helpers all see every row. clickSetting and enter
 * idle on their own after acting. Callers that click rows directly must idle themselves.
 */
package com.fenbelio.settings;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.fenbelio.R;
import com.fenbelio.home.ui.activity.HomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/** What the tests share: the app's start, its settings tab, its views and dialogs, its preferences. */
public final class Screens {

    private Screens() {
    }

    static HomeActivity homeOnSettingsTab() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((AHBottomNavigation) home.findViewById(R.id.bottom_navigation)).setCurrentItem(2);
        idle();
        // The loop body is empty: each call removes one recorded activity start. The loop drains
        // every start recorded during setup, so later getNextStartedActivity calls see only the
        // test's own.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // the start's own requests (permissions, calibration) are not ours
        }
        return home;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Advances the looper clock by ms milliseconds, running delayed tasks that fall due within
     * that span.
     */
    public static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Clicks the view showing text, or the nearest parent that listens for clicks. */
    public static void clickText(View view, String text) {
        // Matching is on the full text, and the walk carries on after a match, so every view
        // showing the text is clicked.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            View clickable = view;
            while (!clickable.hasOnClickListeners()) clickable = (View) clickable.getParent();
            clickable.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) clickText(((ViewGroup) view).getChildAt(i), text);
        }
    }

    /** Lays the window out tall enough for every list row to exist, and returns the view whose child shows text. */
    static View row(Activity activity, int textViewId, String text) {
        View root = activity.getWindow().getDecorView();
        // List and recycler views build only the rows that fit. A height of 20000 px lets every
        // row of a long list exist, where a phone-sized height could leave later items unfindable.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 20000);
        View row = find(root, textViewId, text);
        if (row == null) throw new AssertionError("no row showing " + text);
        return row;
    }

    private static View find(View view, int textViewId, String text) {
        if (!(view instanceof ViewGroup)) return null;
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // Any view with the given id is cast to TextView. If the matching view's group sits
            // directly in a RecyclerView or ListView, that group is the row; otherwise the group's
            // own parent is returned as the row.
            if (child.getId() == textViewId && text.equals(((TextView) child).getText().toString())) {
                return group.getParent() instanceof android.support.v7.widget.RecyclerView
                        || group.getParent() instanceof android.widget.ListView ? group : (View) group.getParent();
            }
            // The search descends into each child before checking later siblings, so the first
            // match in tree order is returned.
            View found = find(child, textViewId, text);
            if (found != null) return found;
        }
        return null;
    }

    /** The summary shown under a settings item. */
    static String summary(Activity activity, String title) {
        // Looks up the summary within the same row as the title, so rows that share the summary id
        // don't get mixed up.
        return ((TextView) row(activity, R.id.settings_item_title, title).findViewById(R.id.settings_item_summary))
                .getText().toString();
    }

    /**
     * title is a string resource id. The idle afterwards makes sure a dialog shown or activity
     * started by the click exists when this returns.
     */
    static void clickSetting(Activity activity, int title) {
        row(activity, R.id.settings_item_title, activity.getString(title)).performClick();
        idle();
    }

    static AlertDialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog may already be dismissed, so it must also be showing to count.
        if (dialog == null || !dialog.isShowing()) throw new AssertionError("no dialog shown");
        return (AlertDialog) dialog;
    }

    /** Types into the shown edit-text dialog and presses OK. */
    static void enter(String text) {
        AlertDialog dialog = dialog();
        ((TextView) dialog.findViewById(android.R.id.edit)).setText(text);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    static SharedPreferences prefs() {
        // The same preferences file name the app uses, which the tests read and also write
        // directly.
        return RuntimeEnvironment.getApplication()
                .getSharedPreferences("SweetzpotPreferences.SWEETZPOT_PREFERENCES", Context.MODE_PRIVATE);
    }
}
