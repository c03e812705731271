/*
 * Drives the Strava share flow under Robolectric against session folders built by session(), which
 * writes a Breathing.txt of generated rows and a Gson Summary.txt spanning one minute. The first
 * test enters from HomeActivity's second navigation tab and captures the intent its Strava button
 * starts. It runs that intent through share(), which fills the form, presses send until it is
 * accepted, then pumps the main looper until the success or error view shows; afterwards the test
 * checks the TCX left in the session folder. The second test launches the screen directly three
 * times: with no token, with a token named expired, and for a session with no rows, expecting the
 * error view each time.
 */
package com.fenbelio.history;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.fenbelio.R;
import com.fenbelio.dashboard.domain.model.SessionPreferences;
import com.fenbelio.dashboard.domain.model.SessionSummary;
import com.fenbelio.dashboard.ui.activity.StravaActivity;
import com.fenbelio.home.ui.activity.HomeActivity;
import com.google.gson.Gson;
import com.sweetzpot.stravazpot.authenticaton.model.Token;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.time.Duration;
import java.util.Locale;
import java.util.TimeZone;

import javax.xml.parsers.DocumentBuilderFactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StravaShareTest {

    private static final long START = 1700000000000L; // 2023-11-14T22:13:20Z

    @After
    public void tearDown() {
        // Null restores the original default zone, so the zone set in the first test does not
        // reach the other one.
        TimeZone.setDefault(null);
    }

    @Test
    public void sharesASessionFromItsHistoryRowWithItsTrackpoints() throws Exception {
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Oslo")); // a device outside UTC uploads the same UTC times
        File dir = session(START, 3);
        // The token is stored before the activity starts, so the screen sees a logged-in user.
        new SessionPreferences(RuntimeEnvironment.getApplication()).saveToken(new Token("stand-in-share"));

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((AHBottomNavigation) home.findViewById(R.id.bottom_navigation)).setCurrentItem(1);
        for (int i = 0; i < 100 && home.findViewById(R.id.strava_button) == null; i++) {
            Thread.sleep(50);
            idle();
        }
        home.findViewById(R.id.strava_button).performClick();
        // Robolectric records the started activity rather than launching it, so share() launches
        // the captured intent itself.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(StravaActivity.class.getName(), intent.getComponent().getClassName());

        StravaActivity strava = share(intent);
        assertEquals(View.VISIBLE, strava.findViewById(R.id.success_view).getVisibility());
        assertEquals(View.GONE, strava.findViewById(R.id.error_view).getVisibility());
        assertEquals(View.GONE, strava.findViewById(R.id.loading_view).getVisibility());
        // Advancing two seconds of looper time lets the success screen's delayed close run, which
        // is why the activity is then finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(strava.isFinishing());

        // The TCX uploaded is the session's Breathing.txt, one trackpoint a row
        File[] tcx = dir.listFiles((d, name) -> name.endsWith(".tcx"));
        assertEquals(1, tcx.length);
        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(tcx[0]);
        // The 60 comes from the summary: endSession at start + 60000 ms, minus start.
        assertEquals("60", text(doc.getDocumentElement(), "TotalTimeSeconds"));   // the lap lasts the session's minute
        assertEquals("2023-11-14T22:13:20.000Z", ((Element) doc.getElementsByTagName("Lap").item(0)).getAttribute("StartTime"));
        NodeList points = doc.getElementsByTagName("Trackpoint");
        assertEquals(3, points.getLength());
        Element last = (Element) points.item(2);
        // The third row's timestamp is START + 2000 ms, two seconds after the lap start.
        assertEquals("2023-11-14T22:13:22.000Z", text(last, "Time"));
        // Heart rate is 70 + i, so the row at i = 2 gives 72; its latitude is 59.91 + 2 × 0.001 =
        // 59.912.
        assertEquals("72", text((Element) last.getElementsByTagName("HeartRateBpm").item(0), "Value"));
        assertEquals(59.912, Double.parseDouble(text(last, "LatitudeDegrees")), 1e-9);
        assertEquals(10.75, Double.parseDouble(text(last, "LongitudeDegrees")), 1e-9);
    }

    @Test
    public void showsTheErrorWhenNotLoggedInUnauthorisedOrTheUploadIsRefused() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        SessionPreferences preferences = new SessionPreferences(app);
        // Each session uses its own start so that mkdirs gets a fresh folder. The START + 2000
        // session gets an empty Breathing.txt.
        session(START + 1000, 3);
        session(START + 2000, 0);

        // not logged in
        assertError(share(StravaActivity.getLaunchIntent(app, String.valueOf(START + 1000))));
        // a token Strava refuses
        preferences.saveToken(new Token("expired"));
        assertError(share(StravaActivity.getLaunchIntent(app, String.valueOf(START + 1000))));
        // logged in, but Strava rejects the file (no data points): found when polling the status
        preferences.saveToken(new Token("stand-in-refused"));
        StravaActivity refused = share(StravaActivity.getLaunchIntent(app, String.valueOf(START + 2000)));
        assertError(refused);
        // The progress text is left at the processing message, the state the screen was in when
        // the refusal arrived.
        assertEquals(app.getString(R.string.strava_processing_file),
                ((TextView) refused.findViewById(R.id.progress_text)).getText().toString());
    }

    /**
     * An error leaves only the error view shown; the form, loading and success views must all be
     * gone.
     */
    private static void assertError(StravaActivity strava) {
        assertEquals(View.VISIBLE, strava.findViewById(R.id.error_view).getVisibility());
        assertEquals(View.GONE, strava.findViewById(R.id.loading_view).getVisibility());
        assertEquals(View.GONE, strava.findViewById(R.id.success_view).getVisibility());
        assertEquals(View.GONE, strava.findViewById(R.id.form_view).getVisibility());
    }

    /** Opens the Strava screen, fills the form, sends it (again until the session is loaded) and waits for the end. */
    private static StravaActivity share(Intent intent) throws InterruptedException {
        // setup() takes the activity through create, start and resume, so its views exist before
        // the form is filled.
        StravaActivity strava = Robolectric.buildActivity(StravaActivity.class, intent).setup().get();
        ((EditText) strava.findViewById(R.id.title_text)).setText("Morning breathing");
        ((EditText) strava.findViewById(R.id.description_text)).setText("Calm");
        boolean sent = false;
        // Send is pressed on each round until the form hides, since a press before the session has
        // loaded leaves the form on screen. There are at most 100 rounds of a 50 ms sleep plus 100
        // ms of looper time.
        for (int i = 0; i < 100 && !sent && strava.findViewById(R.id.form_view).getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(50);
            idle();
            shadowOf(strava).clickMenuItem(R.id.action_send);
            sent = strava.findViewById(R.id.form_view).getVisibility() == View.GONE;
        }
        assertTrue("the session was found and sent", sent);
        // Then waits up to 200 rounds of a 20 ms sleep plus 100 ms of looper time for either
        // outcome. The method returns either way, and the callers check which view is shown.
        for (int i = 0; i < 200 && strava.findViewById(R.id.success_view).getVisibility() != View.VISIBLE
                && strava.findViewById(R.id.error_view).getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(20);
            idle();
        }
        return strava;
    }

    private static File session(long start, int rows) throws IOException {
        // Sets the shadowed storage state to mounted, so Environment reports external storage as
        // available during the test.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File dir = new File(Environment.getExternalStorageDirectory(), "SweetzpotSleepRecorder/" + start);
        assertTrue(dir.mkdirs());
        StringBuilder breathing = new StringBuilder();
        for (int i = 0; i < rows; i++) {
            // Locale.US keeps a dot as the decimal mark in %f. Each row's heart rate and latitude
            // rise with i, and its timestamp is start + i × 1000 ms.
            breathing.append(String.format(Locale.US, "%d %d %d %f %d %f %f %d %b%n",
                    70 + i, 40, 500, 0f, 12, 59.91 + i * 0.001, 10.75, start + i * 1000, false));
        }
        write(new File(dir, "Breathing.txt"), breathing.toString());
        // The summary is serialised with Gson, so Summary.txt holds the object's fields as JSON.
        SessionSummary summary = new SessionSummary(start);
        summary.endSession(start + 60000);
        write(new File(dir, "Summary.txt"), new Gson().toJson(summary));
        return dir;
    }

    private static void write(File file, String text) throws IOException {
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(text);
        }
    }

    private static String text(Element element, String tag) {
        return element.getElementsByTagName(tag).item(0).getTextContent();
    }

    private static void idle() {
        // Runs main looper tasks due within the next 100 ms of looper time, which is how posted UI
        // updates get delivered between polls.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
