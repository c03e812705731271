/*
 * Robolectric tests of the first-start flow calibration: HomeActivity opens CalibrationActivity
 * while no slope is saved, the user info screen supplies age and height for the vital capacity,
 * and breaths pushed as notifications through Neatle are recorded, written to FlowCalibration.txt
 * and fitted to a slope and intercept in shared preferences. Fields carry state across a test's
 * steps: home and calibrate keep the Home screen and the intent it started, service the running
 * BluetoothLeService, and sample the phase of the synthetic breathing signal, which continues from
 * one breath to the next. The first test then returns to Home and checks the calibrated flow on
 * the dashboard; the others check that a missing age or too few breaths leave no calibration.
 */
package com.fenbelio.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.fenbelio.R;
import com.fenbelio.dashboard.domain.model.Sensors;
import com.fenbelio.dashboard.ui.activity.DashboardActivity;
import com.fenbelio.home.ui.activity.CalibrationActivity;
import com.fenbelio.home.ui.activity.CollectUserInfoActivity;
import com.fenbelio.home.ui.activity.HomeActivity;
import com.fenbelio.infrastructure.service.BluetoothLeService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import si.inova.neatle.Neatle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.fenbelio.settings.Screens.clickText;
import static com.fenbelio.settings.Screens.idle;
import static org.robolectric.Shadows.shadowOf;

/** The first start asks for a flow calibration (no slope saved yet); the sensor is played through the Neatle stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CalibrationTest {

    /**
     * Saved as the strain gauge sensor and marked as connected in Neatle, so the service sends its
     * breathing notifications to the app.
     */
    private static final String SENSOR = "00:11:22:33:44:55";
    /**
     * Preference keys read directly to check what the screens stored.
     */
    private static final String VITAL_CAPACITY = "SweetzpotPreferences.KEY_VITAL_CAPACITY";
    private static final String SLOPE = "pref_key_flow_calibration_slope_value";
    private static final String INTERCEPT = "pref_key_flow_calibration_intercept_value";
    private HomeActivity home;
    private Intent calibrate;
    private ServiceController<BluetoothLeService> service;
    /**
     * Running sample index, never reset within a test, so each breath continues the sine where the
     * previous one ended.
     */
    private int sample;

    @Before
    public void setUp() {
        // IO work runs synchronously on the calling thread, so calibration steps are done when the
        // looper is idled.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Clears Neatle's connection state and values between tests before this test's sensor is
        // connected.
        Neatle.reset();
        Neatle.setDeviceConnected(SENSOR, true);
        // commit writes synchronously, so the address is stored before any activity starts.
        prefs().edit().putString("SweetzpotPreferences.KEY_STRAIN_GAUGE_SENSOR_ADDRESS", SENSOR).commit();
    }

    @After
    public void tearDown() {
        // Restores RxJava's default schedulers so later tests do not inherit the trampoline.
        RxJavaPlugins.reset();
    }

    @Test
    public void firstStartCalibratesTheFlowFromTheUsersBreathing() throws Exception {
        Activity calibration = openCalibrationFromHome();
        // Before calibration no training mode is offered on Home.
        assertFalse(texts(home.findViewById(R.id.home_container)).contains("Monitor")); // no training mode yet
        startAndFillUserInfo(calibration, "30", "180");
        // The vital capacity is stored as text: 27.63 − 0.112 × 30 = 24.27, times 180 gives
        // 4368.6.
        assertEquals("4368.6", prefs().getString(VITAL_CAPACITY, null)); // (27.63 - 0.112 * 30) * 180
        // The screen shows the same value rounded to whole millilitres, 4369.
        assertEquals("4369", ((TextView) calibration.findViewById(R.id.calibration_vital_capacity)).getText().toString());
        assertNull(next(calibration)); // calibration started on the user's return

        // Eighteen breaths of amplitude 100, except breath 14 at 500, which should be the deepest
        // recorded flow.
        for (int breath = 0; breath < 18; breath++) breathe(breath == 14 ? 500 : 100); // tidal breaths, one deepest
        stopAndWaitFor(calibration, R.id.calibration_finished_info);

        List<Double> flows = new ArrayList<>();
        for (String line : Files.readAllLines(new File(Environment.getExternalStorageDirectory(),
                "SweetzpotSleepRecorder/FlowCalibration/FlowCalibration.txt").toPath())) flows.add(Double.valueOf(line));
        // From the 18 breaths the file is expected to hold 16 flow values, one per line.
        assertEquals(16, flows.size());
        Collections.sort(flows);
        // After sorting, the mean of the 7 smallest flows stands for a tidal breath and the
        // largest, index 15, for the deep breath.
        double tidal = flows.subList(0, 7).stream().mapToDouble(Double::doubleValue).sum() / 7, deepest = flows.get(15);
        // The defaults 1 and 0 are the slope and intercept of an uncalibrated flow.
        float slope = prefs().getFloat(SLOPE, 1f), intercept = prefs().getFloat(INTERCEPT, 0f);
        // The fitted line maps the mean tidal flow to 500 ml and the deepest flow to the vital
        // capacity.
        assertEquals(500, slope * tidal + intercept, 0.1);      // a tidal breath reads as 500 ml
        assertEquals(4368.6, slope * deepest + intercept, 0.5); // the deepest one as the vital capacity
        calibration.findViewById(R.id.calibration_done_button).performClick();
        assertTrue(calibration.isFinishing());
        // The service is destroyed here; a new one is built before the dashboard starts.
        service.destroy();

        // calibrated: back on Home the training modes are offered and the monitor shows the calibrated flow
        shadowOf(home).receiveResult(calibrate, shadowOf(calibration).getResultCode(), null);
        idle(0);
        assertNull(next(home));
        // Measures and lays out the window at 1080 × 1920 before its texts are searched and
        // clicked.
        View decor = home.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        assertTrue(texts(home.findViewById(R.id.home_container)).contains(home.getString(R.string.dashboard_general)));
        // Clicking the general training mode should start the dashboard, whose intent next(home)
        // returns below.
        clickText(home.findViewById(R.id.home_container), home.getString(R.string.dashboard_general));
        Robolectric.buildService(BluetoothLeService.class).create();
        // Pauses Robolectric's choreographer so frame callbacks are held while the dashboard runs.
        ShadowChoreographer.setPaused(true);
        Activity monitor = Robolectric.buildActivity(DashboardActivity.class, next(home))
                .setup().get();
        idle(200);
        // Starts a session so the following breaths are turned into flow values.
        monitor.findViewById(R.id.play_button).performClick();
        for (int breath = 0; breath < 15; breath++) breathe(100);
        // calibrated, a tidal breath is ~616 ml: at 15 breaths/min at least 9 l/min (20 after these 15 breaths);
        // with slope 1 and intercept 0 the same breaths read 0 l/min
        assertTrue(Integer.parseInt(((TextView) monitor.findViewById(R.id.flow_text)).getText().toString()) >= 9);
    }

    @Test
    public void userInfoWithoutAgeGivesNoVitalCapacitySoCalibrationDoesNotStart() {
        Activity calibration = openCalibrationFromHome();
        // Empty age with a valid height.
        startAndFillUserInfo(calibration, "", "180");

        // The height is saved, but with no age neither the age nor a vital capacity is stored.
        assertEquals(180, prefs().getInt("SweetzpotPreferences.KEY_USER_HEIGHT", -1));
        assertFalse(prefs().contains("SweetzpotPreferences.KEY_USER_AGE"));
        assertFalse(prefs().contains(VITAL_CAPACITY));
        // The start button stays, no vital capacity is shown and no activity is started.
        assertEquals(View.VISIBLE, calibration.findViewById(R.id.calibration_start_button).getVisibility());
        assertEquals(View.GONE, calibration.findViewById(R.id.calibration_vital_capacity_view).getVisibility());
        assertNull(next(calibration));
    }

    @Test
    public void tooFewBreathsCannotBeCalibrated() throws Exception {
        // A vital capacity already saved, so starting calibration goes straight to recording.
        prefs().edit().putString(VITAL_CAPACITY, "4368.6").commit();
        Activity calibration = openCalibrationFromHome();
        // Each round starts, breathes 3 or then 8 times and stops; both rounds are expected to end
        // in the error view.
        for (int breaths : new int[]{3, 8}) { // one or two flows, then fewer than nine
            calibration.findViewById(R.id.calibration_start_button).performClick();
            assertNull(next(calibration)); // vital capacity known: no user info asked
            for (int breath = 0; breath < breaths; breath++) breathe(100);
            stopAndWaitFor(calibration, R.id.calibration_error_info);
        }
        // No slope is saved after either failed round, and the start button is offered again.
        assertFalse(prefs().contains(SLOPE));
        assertEquals(View.VISIBLE, calibration.findViewById(R.id.calibration_start_button).getVisibility());
    }

    private Activity openCalibrationFromHome() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Runs work Home posted while starting, which includes opening calibration.
        idle(0);
        // Kept so the first test can later deliver the calibration result to Home.
        calibrate = next(home);
        assertEquals(CalibrationActivity.class.getName(), calibrate.getComponent().getClassName());
        Activity calibration = Robolectric.buildActivity(CalibrationActivity.class, calibrate).setup().get();
        // A service is built after the calibration screen, and notifications pushed to Neatle
        // reach the app through it.
        service = Robolectric.buildService(BluetoothLeService.class).create();
        // 200 ms of looper time lets the screen and service finish their setup.
        idle(200);
        return calibration;
    }

    private void startAndFillUserInfo(Activity calibration, String age, String height) {
        calibration.findViewById(R.id.calibration_start_button).performClick();
        // Clicking start without a vital capacity should open the user info screen.
        Intent userInfo = next(calibration);
        Activity info = Robolectric.buildActivity(CollectUserInfoActivity.class, userInfo).setup().get();
        ((RadioButton) info.findViewById(R.id.user_sex_male)).setChecked(true);
        ((EditText) info.findViewById(R.id.user_age)).setText(age);
        ((EditText) info.findViewById(R.id.user_height)).setText(height);
        info.findViewById(R.id.collect_user_info_done).performClick();
        assertTrue(info.isFinishing());
        // Passes the info screen's result code back to calibration as if it had returned.
        shadowOf(calibration).receiveResult(userInfo, shadowOf(info).getResultCode(), null);
        idle(0);

    }

    private void stopAndWaitFor(Activity calibration, int infoId) throws InterruptedException {
        // Stopping starts the file read and fit, so the info view shows only after some polling.
        calibration.findViewById(R.id.calibration_stop_button).performClick();
        // Polls up to 50 times, 100 ms sleep each, until the expected info view is visible.
        for (int i = 0; i < 50 && calibration.findViewById(infoId).getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(100); // the file is read back and the values computed on the app's executor
            idle(0);
        }
        assertEquals(View.VISIBLE, calibration.findViewById(infoId).getVisibility());
    }

    /** One breath of 4 s at 10 Hz, a sine of this amplitude, in packets of 5 samples every 0.5 s. */
    private void breathe(int amplitude) {
        // 8 packets of 5 samples give 40 samples, one full sine period, since the phase is sample
        // % 40 out of 40.
        for (int packet = 0; packet < 8; packet++) {
            byte[] bytes = new byte[10];
            for (int i = 0; i < 5; i++) {
                // Centred on 1000: with amplitude 100, sample phase 10 gives 1100 and phase 30
                // gives 900.
                int value = 1000 + (int) Math.round(amplitude * Math.sin(2 * Math.PI * (sample++ % 40) / 40));
                // Each sample is two bytes, low byte first; 1100 is stored as 76 then 4.
                bytes[2 * i] = (byte) value;
                bytes[2 * i + 1] = (byte) (value >> 8);
            }
            Neatle.pushCharacteristicValue(SENSOR, Neatle.createUUID(Sensors.BREATHING_CHARACTERISTIC), bytes);
            // Idles 500 ms of looper time per packet, so 8 packets make the 4 s breath.
            idle(500);
        }
    }

    /** The next activity the app started, past Robolectric's permission requests. */
    private static Intent next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        while (intent != null && intent.getComponent() == null) intent = shadowOf(activity).getNextStartedActivity();
        return intent;
    }

    private static String texts(View view) {
        // Concatenates the text of every TextView under the view in child order; other views that
        // are not groups add nothing.
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        StringBuilder texts = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }

    private static SharedPreferences prefs() {
        // The app's preference file, opened by name so tests can read and write its keys directly.
        return RuntimeEnvironment.getApplication()
                .getSharedPreferences("SweetzpotPreferences.SWEETZPOT_PREFERENCES", Context.MODE_PRIVATE);
    }
}
