/*
 * Drives a full guided exercise through the app's screens. Home opens the program and the guide
 * screen starts it. The dashboard records while strain packets are pushed through Neatle every 500
 * ms, and then the stats screen's four texts are read back. setUp saves the sensor address and a
 * flow calibration slope and marks that device connected before any screen starts. runExercise is
 * shared by both tests, which differ only in how far the generated breath leads the guide.
 */
package com.fenbelio.guidance;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.speech.tts.TextToSpeech;
import android.widget.Spinner;
import android.widget.TextView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.fenbelio.R;
import com.fenbelio.dashboard.domain.model.Sensors;
import com.fenbelio.dashboard.ui.activity.DashboardActivity;
import com.fenbelio.guidance.ui.activity.ExerciseGuideActivity;
import com.fenbelio.guidance.ui.activity.ExerciseStatsActivity;
import com.fenbelio.home.ui.activity.HomeActivity;
import com.fenbelio.infrastructure.service.BluetoothLeService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;
import si.inova.neatle.Neatle;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.fenbelio.settings.Screens.clickText;
import static com.fenbelio.settings.Screens.idle;
import static org.robolectric.Shadows.shadowOf;

/**
 * Home › Programs › Stress reduction › "Reduce stress" (inhale 12 s, exhale 3 s), 1 minute, breathed through the
 * sensor stand-in. RxJava's timers run on a TestScheduler and the app's Clock (instrumented) on Robolectric's clock;
 * both are advanced together, 100 ms at a time.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.fenbelio.dashboard.domain.logic.implementation.Clock")
public class GuidedExerciseTest {

    /**
     * Device address used both in the saved preference and for the connected device, so packets
     * pushed to it reach the app.
     */
    private static final String SENSOR = "00:11:22:33:44:55";
    /**
     * Takes the place of the computation scheduler and only moves when runExercise advances it.
     */
    private final TestScheduler scheduler = new TestScheduler();
    /**
     * Kept so that, after runExercise, the first test can check the dashboard is finishing.
     */
    private Activity dashboard;

    @Before
    public void setUp() {
        RxJavaPlugins.setComputationSchedulerHandler(s -> scheduler);
        // I/O work runs inline on the calling thread instead of on a pool.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // The session folder counted at the end of the first test lives on external storage, so
        // the storage has to read as mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Neatle.reset();
        Neatle.setDeviceConnected(SENSOR, true);
        // Writes straight into the app's preference file the keys it reads for the sensor address
        // and the flow calibration slope.
        RuntimeEnvironment.getApplication().getSharedPreferences("SweetzpotPreferences.SWEETZPOT_PREFERENCES",
                Context.MODE_PRIVATE).edit().putString("SweetzpotPreferences.KEY_STRAIN_GAUGE_SENSOR_ADDRESS", SENSOR)
                .putFloat("pref_key_flow_calibration_slope_value", 2f).commit();
    }

    @After
    public void tearDown() {
        // Restores RxJava's default schedulers so later tests don't run on this test's
        // TestScheduler.
        RxJavaPlugins.reset();
    }

    @Test
    public void breathingWithTheGuideEndsInItsStatsAndEachStepIsSpoken() {
        // the breath leads the guide by 0.7 s, the delay of the app's smoothing filter
        assertArrayEquals(new String[] {"Duration: 0 m 57 s", "Cycles: 3", "Perfect cycles: 2", "Accuracy: 99%"},
                runExercise(700));

        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // One minute of 15 s cycles holds four cycles, each spoken as an inhale cue and an exhale
        // cue.
        assertEquals(Arrays.asList("Inhale", "Exhale", "Inhale", "Exhale", "Inhale", "Exhale", "Inhale", "Exhale"),
                tts.getSpokenTextList());
        // The last cue was queued with QUEUE_FLUSH, so it replaces anything still being spoken.
        assertEquals(TextToSpeech.QUEUE_FLUSH, tts.getQueueMode());
        assertTrue(tts.isShutdown());
        assertTrue(dashboard.isFinishing());
        // one exercise, one session folder (the guide's own timer logs nothing)
        assertEquals(1, new File(Environment.getExternalStorageDirectory(), "SweetzpotSleepRecorder").list().length);
    }

    @Test
    public void breathingHalfACycleLateScoresNoPerfectCycle() {
        // -7500 ms is half of the 15 s cycle, so the breath lags the guide by half a cycle and
        // inhales while the guide says exhale.
        assertArrayEquals(new String[] {"Duration: 0 m 57 s", "Cycles: 3", "Perfect cycles: 0", "Accuracy: 54%"},
                runExercise(-7500));
    }

    /** Runs the exercise from Home with a breath leading the guide by leadMs; returns the texts of the stats screen. */
    private String[] runExercise(long leadMs) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((AHBottomNavigation) home.findViewById(R.id.bottom_navigation)).setCurrentItem(3);
        idle(0);
        clickText(home.findViewById(R.id.home_container), "Stress reduction");

        // The guide is built from the intent Home started, so it gets the program chosen there.
        Activity guide = Robolectric.buildActivity(ExerciseGuideActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals("Reduce stress", ((TextView) guide.findViewById(R.id.exercise_name)).getText().toString());
        ((Spinner) guide.findViewById(R.id.duration_spinner)).setSelection(0); // 1 minute
        idle(0);
        guide.findViewById(R.id.start_exercise_button).performClick();

        // The Bluetooth LE service is created so it already exists when the dashboard starts.
        Robolectric.buildService(BluetoothLeService.class).create();
        ShadowChoreographer.setPaused(true); // frames follow the clock instead of pushing it on
        dashboard = Robolectric.buildActivity(DashboardActivity.class, shadowOf(guide).getNextStartedActivity())
                .setup().get();
        idle(200);
        dashboard.findViewById(R.id.play_button).performClick();
        // 600 steps of 100 ms cover the one-minute exercise. Every fifth step pushes a packet with
        // the five readings of the last 500 ms.
        for (int t = 100; t <= 60000; t += 100) {
            if (t % 500 == 0) {
                byte[] packet = new byte[10];
                for (int i = 0; i < 5; i++) {
                    // Reading i of the packet sent at t is the breath at t - 400 + 100i, the five
                    // 100 ms points ending at t. That time is shifted by the countdown and moved
                    // earlier by leadMs. At t = 500 with a 700 ms lead, i = 0 gives 100 - 3000 +
                    // 700 = -2200, so the value is 0.
                    int value = breath(t - 400 + i * 100 - 3000 + leadMs); // the guide starts after a 3 s countdown
                    // Each reading takes two bytes, low byte first: 1200 is sent as 0xB0 then
                    // 0x04.
                    packet[2 * i] = (byte) value;
                    packet[2 * i + 1] = (byte) (value >> 8);
                }
                Neatle.pushCharacteristicValue(SENSOR, Neatle.createUUID(Sensors.BREATHING_CHARACTERISTIC), packet);
            }
            scheduler.advanceTimeBy(100, TimeUnit.MILLISECONDS);
            idle(100);
        }

        // getNextStartedActivity returns started activities in order and removes each one, so the
        // loop walks past any activity started before the stats screen.
        Intent statsIntent = shadowOf(dashboard).getNextStartedActivity();
        while (!ExerciseStatsActivity.class.getName().equals(statsIntent.getComponent().getClassName())) {
            statsIntent = shadowOf(dashboard).getNextStartedActivity(); // skips the permission request
        }
        Activity stats = Robolectric.buildActivity(ExerciseStatsActivity.class, statsIntent).setup().get();
        String[] texts = new String[4];
        // Listed in the same order as the arrays the tests expect.
        int[] ids = {R.id.exercise_duration, R.id.exercise_nb_of_cycles, R.id.exercise_nb_of_perfect_cycles,
                R.id.exercise_accuracy_percentage};
        for (int i = 0; i < ids.length; i++) {
            texts[i] = ((TextView) stats.findViewById(ids[i])).getText().toString();
        }
        return texts;
    }

    /** The exercise's breath at ms of its cycle: 12 s in (strain 0 → 1200), 3 s out; still before it starts. */
    private static int breath(long ms) {
        // Before the guide starts, the strain stays at 0.
        if (ms < 0) return 0;
        // p is the position in the 15 s cycle. While inhaling, p / 10 climbs to 1199 by 12 s.
        // While exhaling, the value falls from 1200 by 0.4 per ms back toward 0, so p = 13500
        // gives 1200 - 600 = 600.
        long p = ms % 15000;
        return p < 12000 ? (int) (p / 10) : (int) (1200 - (p - 12000) * 4 / 10);
    }
}
