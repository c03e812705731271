/*
 * Runs the dashboard end to end under Robolectric. Each test opens it from Home and creates the
 * Bluetooth service it asks for. It then pushes sensor packets through Neatle and advances the
 * main looper, checking the views, the session folders written to external storage and, in one
 * case, the History tab. setUp resets Neatle and writes the shared preferences each test relies
 * on; tearDown restores the RxJava schedulers.
 */
package com.fenbelio.dashboard;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.fenbelio.R;
import com.fenbelio.dashboard.domain.model.Sensors;
import com.fenbelio.dashboard.ui.activity.DashboardActivity;
import com.fenbelio.dashboard.ui.view.CountdownView;
import com.fenbelio.dashboard.ui.view.LockView;
import com.fenbelio.history.domain.model.TrainingSession;
import com.fenbelio.home.ui.activity.HomeActivity;
import com.fenbelio.infrastructure.service.BluetoothLeService;
import com.github.mikephil.charting.charts.LineChart;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import si.inova.neatle.Neatle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The dashboard reached from Home's first tab, fed by the BLE sensor stand-in (10 Hz strain packets of 10
 * little-endian int16 samples, heart-rate measurements) or by demo mode's assets.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    /**
     * The address saved as the strain-gauge sensor and the target of every push.
     */
    private static final String SENSOR = "00:11:22:33:44:55";
    /**
     * Row positions in Home's training mode list, passed to openDashboard.
     */
    private static final int GENERAL = 0, CURVE = 1;

    private Application app;
    private HomeActivity home;
    private Intent dashboardIntent;
    private ActivityController<DashboardActivity> dashboardController;
    /**
     * A sample index that keeps counting across feed calls, so the sine wave continues its phase
     * instead of restarting with each call.
     */
    private int sample;

    @Before
    public void setUp() {
        // The service subscribes to the sensor requests on the io scheduler: here at once, as it is created
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // A mounted state lets session folders be written under the external storage directory.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Neatle.reset();
        app = RuntimeEnvironment.getApplication();
        // A calibrated user (Home asks an uncalibrated one to calibrate first), max HR 190 for the zones
        prefs().putFloat(app.getString(R.string.pref_key_flow_calibration_slope_value), 2f)
                .putInt("SweetzpotPreferences.KEY_MAX_HR", 190).commit();
    }

    @After
    public void tearDown() {
        // Puts the default io scheduler back, so the trampoline set in setUp does not carry over
        // to other tests.
        RxJavaPlugins.reset();
    }

    @Test
    public void liveSessionShowsTheReadingsAndIsSavedAndListedInHistory() throws Exception {
        // A saved sensor address together with a connected device makes the dashboard report
        // "Sensor Connected".
        prefs().putString("SweetzpotPreferences.KEY_STRAIN_GAUGE_SENSOR_ADDRESS", SENSOR).commit();
        Neatle.setDeviceConnected(SENSOR, true);
        DashboardActivity dashboard = openDashboard(GENERAL);
        assertEquals("Sensor Connected", text(dashboard, R.id.sensor_status));

        dashboard.findViewById(R.id.play_button).performClick();
        idle();
        assertEquals("Recording…", text(dashboard, R.id.sensor_status));
        // At 10 samples a second the sine period is 600 / 20 = 30 samples, or 3 s, which is 20
        // breaths a minute.
        feed(60, 20, 72, 75);        // one minute at 20 breaths/min, heart rate 72/75 bpm
        // The figures are read only after the session clock has moved off zero.
        waitFor(() -> !text(dashboard, R.id.time_text).equals("00:00:00"));

        assertEquals("20", text(dashboard, R.id.breath_rate_text));
        assertTrue(Integer.parseInt(text(dashboard, R.id.flow_text)) > 0);
        assertEquals("75", text(dashboard, R.id.heart_rate_text));
        assertEquals("33", text(dashboard, R.id.hrv_text));      // RMSSD of RR intervals 833/800 ms
        View zone = dashboard.findViewById(R.id.zone_image);
        assertEquals(View.VISIBLE, zone.getVisibility());
        // With the maximum heart rate of 190 set in setUp, 75 bpm must show the first zone's
        // colour.
        assertEquals(ContextCompat.getColor(app, R.color.hr_zone_1), ((ColorDrawable) zone.getBackground()).getColor());

        dashboard.findViewById(R.id.finish_button).performClick();
        // 500 ms of looper time let finishing the session complete before its status and files are
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("Sensor Connected", text(dashboard, R.id.sensor_status));
        assertEquals(app.getString(R.string.sensor_recorded_description), text(dashboard, R.id.sensor_status_description));

        // There is one directory per saved session, so exactly one must exist.
        File[] sessions = new File(Environment.getExternalStorageDirectory(), "SweetzpotSleepRecorder").listFiles();
        assertEquals(1, sessions.length);
        for (String name : new String[]{"Breathing.txt", "Summary.txt", "Pace.txt", "Distance.txt", "Acceleration.txt"}) {
            assertTrue(name, new File(sessions[0], name).exists());
        }
        List<String> rows = Files.readAllLines(new File(sessions[0], "Breathing.txt").toPath());
        assertTrue(rows.size() > 600);
        String[] last = rows.get(rows.size() - 1).split(" ");   // HR HRV strain flow BR lat lng ts isClimax
        // The last second, s = 59, pushed heartRates[59 % 2] = 75, so the last row carries 75.
        assertEquals("75", last[0]);
        assertEquals("33", last[1]);
        assertTrue(Double.parseDouble(last[3]) > 0);
        assertEquals("20", last[4]);
        String summary = new String(Files.readAllBytes(new File(sessions[0], "Summary.txt").toPath()));
        // The rates alternate between 72 and 75, a mean of 73.5, and the summary must hold 73.
        assertTrue(summary, summary.contains("\"averageHeartRate\":{\"heartRate\":73}"));

        dashboard.onBackPressed();                  // back is free again once the session is finished
        assertTrue(dashboard.isFinishing());
        // Delivers the dashboard's cancelled result to Home by hand, because Robolectric does not
        // pass results between activities on its own.
        shadowOf(home).receiveResult(dashboardIntent, Activity.RESULT_CANCELED, null);
        ((AHBottomNavigation) home.findViewById(R.id.bottom_navigation)).setCurrentItem(1);
        // History lists a session under the title that TrainingSession builds from its folder
        // name, so that title is built here and awaited on Home's second tab.
        String title = new TrainingSession(sessions[0].getName()).getTitle();
        waitFor(() -> texts(home.getWindow().getDecorView()).contains(title));
    }

    @Test
    public void curveModeCountsDownLocksPausesResumesAndFinishesBackHome() throws Exception {
        prefs().putString("SweetzpotPreferences.KEY_STRAIN_GAUGE_SENSOR_ADDRESS", SENSOR).commit();
        Neatle.setDeviceConnected(SENSOR, true);
        DashboardActivity dashboard = openDashboard(CURVE);
        View play = dashboard.findViewById(R.id.play_button), stop = dashboard.findViewById(R.id.stop_button),
                finish = dashboard.findViewById(R.id.finish_button), lock = dashboard.findViewById(R.id.lock_view);

        CountdownView countdown = (CountdownView) dashboard.findViewById(R.id.countdown_view);
        countdown.performClick();                            // the 10 s countdown, then the session starts
        // Halfway through the 10 s countdown, play and lock must still be hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(countdown.getValue(), countdown.getValue().matches("[5-6]s"));
        assertEquals(View.GONE, play.getVisibility());
        assertEquals(View.GONE, lock.getVisibility());
        // Six more seconds take looper time past the countdown, so the session is running before
        // data is fed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // 24 breaths a minute is a period of 600 / 24 = 25 samples, or 2.5 s.
        feed(30, 24);
        assertEquals("24", text(dashboard, R.id.breath_rate_text));
        LineChart curve = (LineChart) dashboard.findViewById(R.id.breathing_pattern_view).findViewById(R.id.chart);
        assertTrue(curve.getData().getEntryCount() > 0);
        assertEquals(View.VISIBLE, lock.getVisibility());   // locked: no stop, back does nothing
        assertEquals(View.GONE, stop.getVisibility());
        // While the dashboard is locked, back must not finish it.
        dashboard.onBackPressed();
        assertFalse(dashboard.isFinishing());

        ((LockView) lock).performUnlock();
        assertEquals(View.GONE, lock.getVisibility());
        assertEquals(View.VISIBLE, stop.getVisibility());
        stop.performClick();                                 // pause: the sensor is let go
        idle();
        assertEquals(View.VISIBLE, play.getVisibility());
        assertEquals(View.VISIBLE, finish.getVisibility());
        // After the pause the breathing push is refused.
        assertFalse(push());

        Bundle state = new Bundle();                         // turned while paused: the new dashboard shows the time
        // Saves the paused dashboard's state and builds a second dashboard from the same intent
        // and that state, as a rotation would.
        dashboardController.saveInstanceState(state);
        ActivityController<DashboardActivity> turned =
                Robolectric.buildActivity(DashboardActivity.class, dashboardIntent).setup(state);
        assertEquals(text(dashboard, R.id.time_text), text(turned.get(), R.id.time_text));
        // The second dashboard is torn down so it does not keep running beside the first.
        turned.pause().stop().destroy();

        play.performClick();                                 // resume: the sensor streams again
        idle();
        // After resuming, pushes are accepted again, and finish is hidden while the session runs.
        assertTrue(push());
        assertEquals(View.GONE, finish.getVisibility());
        ((LockView) lock).performUnlock();
        // Unlock, then stop, then finish: stop is hidden while locked, and finish is hidden while
        // running.
        stop.performClick();
        finish.performClick();
        idle();
        assertTrue(dashboard.isFinishing());
        // Pausing and resuming still yields a single saved session.
        assertEquals(1, new File(Environment.getExternalStorageDirectory(), "SweetzpotSleepRecorder").list().length);
    }

    @Test
    public void withoutSavedSensorNoSensorConnectedIsShown() throws Exception {
        // No sensor address is saved, so the dashboard must offer connecting instead of playing.
        DashboardActivity dashboard = openDashboard(GENERAL);
        assertEquals("No Sensor Connected", text(dashboard, R.id.sensor_status));
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.connect_button).getVisibility());
        assertEquals(View.GONE, dashboard.findViewById(R.id.play_button).getVisibility());
    }

    @Test
    public void aSensorLostDuringASessionIsShownAndReconnected() throws Exception {
        prefs().putString("SweetzpotPreferences.KEY_STRAIN_GAUGE_SENSOR_ADDRESS", SENSOR).commit();
        Neatle.setDeviceConnected(SENSOR, true);
        DashboardActivity dashboard = openDashboard(GENERAL);
        dashboard.findViewById(R.id.play_button).performClick();
        idle();
        feed(5, 20);
        ImageView flowConnection = (ImageView) dashboard.findViewById(R.id.flow_view).findViewById(R.id.connection_image);

        // Dropping the connection must clear the flow view's connection icon and make the
        // breathing push fail.
        Neatle.setDeviceConnected(SENSOR, false);
        idle();
        assertNull(flowConnection.getDrawable());
        assertFalse(push());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));   // reconnection attempts every 2 s
        // Reconnecting must bring the icon back, and the session goes on recording.
        Neatle.setDeviceConnected(SENSOR, true);
        idle();
        assertNotNull(flowConnection.getDrawable());
        feed(5, 20);                                          // the session streams on
        assertEquals("Recording…", text(dashboard, R.id.sensor_status));
    }

    @Test
    public void aSecondSessionOnTheSameDashboardAveragesOnlyItsOwnHeartRate() throws Exception {
        prefs().putString("SweetzpotPreferences.KEY_STRAIN_GAUGE_SENSOR_ADDRESS", SENSOR).commit();
        Neatle.setDeviceConnected(SENSOR, true);
        DashboardActivity dashboard = openDashboard(GENERAL);
        // Two sessions run back to back on one dashboard, the first at 90/94 bpm and the second at
        // 60/62.
        for (int[] heartRates : new int[][]{{90, 94}, {60, 62}}) {
            dashboard.findViewById(R.id.play_button).performClick();
            idle();
            feed(10, 20, heartRates);
            dashboard.findViewById(R.id.finish_button).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        String[] sessions = new File(Environment.getExternalStorageDirectory(), "SweetzpotSleepRecorder").list();
        // After sorting by name, index 1 is taken to be the second session.
        java.util.Arrays.sort(sessions);
        String summary = new String(Files.readAllBytes(new File(Environment.getExternalStorageDirectory(),
                "SweetzpotSleepRecorder/" + sessions[1] + "/Summary.txt").toPath()));
        // 60 and 62 average 61; if any of the first session's 90 or 94 bpm readings were included,
        // the average would be higher.
        assertTrue(summary, summary.contains("\"averageHeartRate\":{\"heartRate\":61}"));
    }

    @Test
    public void demoModeShowsTheFiguresOfTheRecordedAssets() throws Exception {
        prefs().putBoolean("SweetzpotPreferences.KEY_DEMO_MODE", true).commit();   // the Settings switch
        DashboardActivity dashboard = openDashboard(GENERAL);
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.play_button).getVisibility());   // no sensor state comes
        assertEquals(View.GONE, dashboard.findViewById(R.id.connect_button).getVisibility());
        dashboard.findViewById(R.id.play_button).performClick();
        // Advances 70 s of looper time, one second at a time, before the figures are read.
        for (int s = 0; s < 70; s++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertEquals("10", text(dashboard, R.id.breath_rate_text));   // StrainGaugeDemo.txt: 10 breaths/min
        assertTrue(Integer.parseInt(text(dashboard, R.id.flow_text)) > 0);
        int heartRate = Integer.parseInt(text(dashboard, R.id.heart_rate_text));
        assertTrue(heartRate >= 61 && heartRate <= 67);                 // HeartRateDemo.txt: 64 +/- 3
        dashboard.findViewById(R.id.finish_button).performClick();
        idle();
        String[] saved = new File(Environment.getExternalStorageDirectory(), "SweetzpotSleepRecorder").list();
        // File.list returns null when the folder was never created, so both null and an empty
        // listing pass.
        assertTrue(saved == null || saved.length == 0);                // demo sessions are not recorded
    }

    // Home › Train tab › the mode's row › DashboardActivity, and the BluetoothLeService it starts
    private DashboardActivity openDashboard(int mode) {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Measuring and laying out the window at 1080 by 1920 pixels makes the ListView create the
        // rows that getChildAt reads.
        View root = home.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        ((ListView) home.findViewById(R.id.training_mode_list)).getChildAt(mode).performClick();
        // The row click only records the start; the dashboard is built here from the recorded
        // intent.
        dashboardIntent = shadowOf(home).getNextStartedActivity();
        dashboardController = Robolectric.buildActivity(DashboardActivity.class, dashboardIntent).setup();
        DashboardActivity dashboard = dashboardController.get();
        // Robolectric only records a started service, so the test checks it is BluetoothLeService
        // and creates it itself.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(BluetoothLeService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(BluetoothLeService.class, service).create();
        // 200 ms of looper time run the posted start-up work before the dashboard is returned.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return dashboard;
    }

    // The sensor: one 10-sample packet a second of a sine breathing at bpm, and the heart rates in turn
    private void feed(int seconds, int bpm, int... heartRates) {
        for (int s = 0; s < seconds; s++) {
            byte[] packet = new byte[20];
            for (int i = 0; i < 10; i++, sample++) {
                // Values stay between 1000 and 3000, well inside a signed 16-bit sample; sample *
                // bpm / 600 completes one cycle every 600 / bpm samples.
                int value = (int) Math.round(2000 + 1000 * Math.sin(2 * Math.PI * sample * bpm / 600.0));
                // Low byte first: 3000, which is 0x0BB8, is sent as 0xB8, 0x0B, the order
                // Sensors.extractBreathingData reads.
                packet[2 * i] = (byte) value;
                packet[2 * i + 1] = (byte) (value >> 8);
            }
            // A refused push fails the test at once, so feed may only be called while the sensor
            // streams.
            assertTrue(Neatle.pushCharacteristicValue(SENSOR, Neatle.createUUID(Sensors.BREATHING_CHARACTERISTIC), packet));
            if (heartRates.length > 0) {
                // Flags byte 0 selects the 8-bit format, so the second byte is the rate; the rates
                // are used in turn, one per second.
                Neatle.pushCharacteristicValue(SENSOR, Neatle.createUUID(Sensors.HEART_RATE_CHARACTERISTIC),
                        new byte[]{0, (byte) heartRates[s % heartRates.length]});
            }
            // One second of looper time per packet matches 10 samples at 10 Hz.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    private boolean push() {
        // Bytes 0, 8 form the single sample 2048; callers use only whether the push was accepted.
        return Neatle.pushCharacteristicValue(SENSOR, Neatle.createUUID(Sensors.BREATHING_CHARACTERISTIC), new byte[]{0, 8});
    }

    private android.content.SharedPreferences.Editor prefs() {
        // Callers must commit the returned editor before the app sees the values.
        return app.getSharedPreferences("SweetzpotPreferences.SWEETZPOT_PREFERENCES", Context.MODE_PRIVATE).edit();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(Callable<Boolean> condition) throws Exception {
        // Allows 5 s of wall time in total, checking the condition every 50 ms.
        long end = System.currentTimeMillis() + 5000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // The sleep lets real time pass for work outside the main looper, then idle runs
            // whatever that work posted.
            Thread.sleep(50);
            idle();
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String texts(View view) {
        StringBuilder texts = new StringBuilder();
        // Unlike a visible-text collector, this includes every TextView, hidden or empty, one per
        // line.
        if (view instanceof TextView) {
            texts.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString();
    }
}
