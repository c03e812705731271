/*
 * Runs the account tab's Strava login and logout round trip under Robolectric. It opens the last
 * bottom tab, checks the guest state and that all three social rows are laid out. It then clicks
 * the user row, builds the recorded login activity with a code extra and hands that activity's
 * result back to the home activity. After polling until the logged-in view shows, it checks the
 * saved athlete, token and name. It then confirms logout in the dialog and checks that both are
 * cleared and the guest view is back.
 */
package com.fenbelio.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.fenbelio.R;
import com.fenbelio.dashboard.domain.model.SessionPreferences;
import com.fenbelio.home.ui.activity.HomeActivity;
import com.fenbelio.home.ui.fragment.AccountFragment;
import com.sweetzpot.stravazpot.athlete.model.Athlete;
import com.sweetzpot.stravazpot.authenticaton.ui.StravaLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StravaAccountTest {

    @Test
    public void logsInThroughTheStravaScreenAndLogsOut() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AHBottomNavigation tabs = (AHBottomNavigation) home.findViewById(R.id.bottom_navigation);
        // The account screen is the last tab, so its index is the item count minus one.
        tabs.setCurrentItem(tabs.getItemsCount() - 1);
        idle();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.home_container) instanceof AccountFragment);
        assertEquals(View.VISIBLE, home.findViewById(R.id.user_guest_view).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.log_out).getVisibility());
        // every social link is laid out, not just the first
        View root = home.getWindow().getDecorView();
        // A ListView creates child views only for rows it has laid out, and only as many as fit.
        // The decor view is therefore measured and laid out at a fixed 1080 by 1920 before the
        // children are counted.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        assertEquals(3, ((ListView) home.findViewById(R.id.social_media_list)).getChildCount());

        // Guest taps the user row: the Strava login screen opens and hands back its code
        home.findViewById(R.id.user_button).performClick();
        ShadowActivity.IntentForResult login = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(StravaLoginActivity.class.getName(), login.intent.getComponent().getClassName());
        // Copies the recorded intent and adds the authorization code extra, then builds the login
        // activity from it directly, because the recorded start is not run by Robolectric.
        Intent loginIntent = new Intent(login.intent).putExtra(StravaLoginActivity.EXTRA_CODE, "code42");
        StravaLoginActivity loginScreen = Robolectric.buildActivity(StravaLoginActivity.class, loginIntent).setup().get();
        loginScreen.authorize();
        assertEquals(Activity.RESULT_OK, shadowOf(loginScreen).getResultCode());
        // Delivers the login screen's result intent to the home activity under the original
        // request intent, as the system would on return.
        shadowOf(home).receiveResult(login.intent, Activity.RESULT_OK, shadowOf(loginScreen).getResultIntent());

        SessionPreferences session = new SessionPreferences(home);
        // Polls up to 100 times: each pass sleeps 50 ms of real time and advances the looper 100
        // ms. The loop stops as soon as the logout button is visible; if it never becomes visible,
        // the assertions below fail.
        for (int i = 0; i < 100 && home.findViewById(R.id.log_out).getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(50);
            idle();
        }
        Athlete athlete = session.getSavedAthlete();
        assertNotNull(athlete);
        assertEquals("stand-in-code42", session.getToken().getValue());
        assertEquals(View.GONE, home.findViewById(R.id.user_guest_view).getVisibility());
        // The shown name is the athlete's first and last name joined by one space.
        assertEquals(athlete.getFirstName() + " " + athlete.getLastName(),
                ((TextView) home.findViewById(R.id.user_athlete_name)).getText().toString());
        assertEquals(View.VISIBLE, home.findViewById(R.id.log_out).getVisibility());

        // Log out, confirmed in the dialog: the session is cleared and the guest shown again
        home.findViewById(R.id.log_out).performClick();
        idle();
        // The logout click opens a confirmation dialog. The session is checked only after its
        // positive button is pressed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertNull(session.getSavedAthlete());
        assertNull(session.getToken());
        assertEquals(View.VISIBLE, home.findViewById(R.id.user_guest_view).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.log_out).getVisibility());
    }

    /**
     * Advances the main looper's clock by 100 ms and runs everything that falls due, so tasks
     * posted with a delay also run.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
