/*
 * Checks the History tab and the session detail screen over folders written by the app's own
 * session logger, plus hand-written broken files. Each test writes sessions under external storage
 * and opens the tab through the shared home field. Helpers read what is shown: rows and
 * shownSessions walk a list of month categories that each hold a list of session rows, and
 * chartValues and track read the graph and the map. waitFor polls the main looper, since results
 * may arrive after the call that triggered them. writeSession drives the logger with a clock that
 * moves 100 ms on every read, which fixes the timestamps the XML test expects.
 */
package com.fenbelio.history;

import android.content.Intent;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.fenbelio.R;
import com.fenbelio.dashboard.domain.logic.implementation.Clock;
import com.fenbelio.dashboard.domain.logic.implementation.LogSessionInFile;
import com.fenbelio.dashboard.domain.model.BreathRate;
import com.fenbelio.dashboard.domain.model.Coordinates;
import com.fenbelio.dashboard.domain.model.HeartRate;
import com.fenbelio.dashboard.domain.model.LocationDTO;
import com.fenbelio.dashboard.domain.model.Speed;
import com.fenbelio.dashboard.domain.model.StrainGaugeReading;
import com.fenbelio.dashboard.storage.implementation.AndroidFileSystem;
import com.fenbelio.history.ui.activity.SessionDetailActivity;
import com.fenbelio.history.ui.fragment.GraphFragment;
import com.fenbelio.home.ui.activity.HomeActivity;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPath;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * History from HomeActivity's History tab, over session folders written by the app's own LogSessionInFile.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class HistoryTest {

    private static final long NOV_15 = 1794744000000L;  // 2026-11-15 12:00 UTC
    private static final long NOV_20 = 1795176000000L;  // 2026-11-20 12:00 UTC
    private static final long DEC_03 = 1796299200000L;  // 2026-12-03 12:00 UTC

    /**
     * Created by the first openHistory and kept for the rest of the test, so reopening switches
     * tabs inside the same activity.
     */
    private HomeActivity home;

    @Before
    public void mountExternalStorage() {
        // Marked mounted before each test so that session folders can be written and listed.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    @Test
    public void listGroupsSessionsByMonthAndShowsEmptyViewWithoutSessions() throws Exception {
        RecyclerView list = openHistory();
        // Nothing has been written yet, so the empty view shows.
        assertEquals(View.VISIBLE, home.findViewById(R.id.empty_view).getVisibility());

        writeSession(NOV_20, new int[] {80}, new int[] {10});
        writeSession(DEC_03, new int[] {70}, new int[] {14});
        writeSession(NOV_15, new int[] {60, 72, 90}, new int[] {12, 15, 18});
        // The list was loaded before these folders existed; leaving the tab and coming back makes
        // it load again.
        list = reopenHistory();

        assertEquals(View.GONE, home.findViewById(R.id.empty_view).getVisibility());
        Map<String, List<String>> shown = shownSessions(list);   // newest first
        assertEquals(Arrays.asList("Dec 2026", "Nov 2026"), new ArrayList<>(shown.keySet()));
        // Each subtitle prints the same minute twice, since a written session spans only a few
        // hundred milliseconds of the fake clock.
        assertEquals(Arrays.asList("Nov 20, 2026\n" + hours(NOV_20), "Nov 15, 2026\n" + hours(NOV_15)),
                shown.get("Nov 2026"));
        assertEquals(Arrays.asList("Dec 3, 2026\n" + hours(DEC_03)), shown.get("Dec 2026"));
    }

    @Test
    public void rowOpensSessionDetailWithMapSummaryGraphAndBreathingPattern() throws Exception {
        writeSession(NOV_15, new int[] {60, 72, 90}, new int[] {12, 15, 18});
        RecyclerView list = openHistory();
        // The only row, for the one session written.
        rows(list).get(0).performClick();

        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(SessionDetailActivity.class.getName(), intent.getComponent().getClassName());
        SessionDetailActivity detail = Robolectric.buildActivity(SessionDetailActivity.class, intent).setup().get();
        assertEquals("Nov 15, 2026", detail.getTitle().toString());
        // Graph tab: the default choice (HR and flow) shows the heart rate of the non-pattern rows; flow is flat
        Fragment graphTab = detail.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":1");
        waitFor(() -> chartValues(graphTab).size() > 0);
        // Each of the three loop passes logs a heart rate, a breath rate and a location after the
        // strain reading, nine rows in all. Each row repeats the latest heart rate: 60 three
        // times, then 72, then 90.
        assertEquals(Arrays.asList(Arrays.asList(60f, 60f, 60f, 72f, 72f, 72f, 90f, 90f, 90f)), chartValues(graphTab));
        // The user swaps flow for breath rate: the choice is saved and the graph redrawn with both
        graphTab.getView().findViewById(R.id.flow_check).performClick();
        // Unchecking flow leaves heart rate as the only data set.
        waitFor(() -> chartValues(graphTab).size() == 1);
        graphTab.getView().findViewById(R.id.breath_rate_check).performClick();
        assertEquals(new HashSet<>(Arrays.asList("HR", "BR")), detail.getSharedPreferences(
                "SweetzpotPreferences.SWEETZPOT_PREFERENCES", 0).getStringSet("SweetzpotPreferences.KEY_GRAPH_VARIABLES", null));
        waitFor(() -> chartValues(graphTab).size() == 2);
        // The breath-rate set follows the same nine rows. The first row comes before any breath
        // rate is logged, so it is 0; then 12, 15 and 18 each appear from the row where they are
        // logged. contains is used because the order of the two sets is not checked.
        assertTrue(chartValues(graphTab).contains(Arrays.asList(0f, 12f, 12f, 12f, 15f, 15f, 15f, 18f, 18f)));
        // Map tab: the track's coordinates and the summary
        Fragment mapTab = detail.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":0");
        // The map itself is a child fragment in the map tab's top container.
        View map = mapTab.getChildFragmentManager().findFragmentById(R.id.top_container).getView();
        ListView stats = (ListView) mapTab.getView().findViewById(R.id.session_stats_list);
        // Both the summary adapter and the drawn track may arrive later, so the wait covers both.
        waitFor(() -> stats.getAdapter() != null && track(map).size() > 0);
        // the track: the 9 rows with a location, drawn from south (start) to north
        List<ShadowPath.Point> track = track(map);
        assertEquals(9, track.size());
        // Latitude grows by 0.001 each pass and north is up on screen, so the first point has the
        // larger y.
        assertTrue(track.get(0).getY() > track.get(8).getY());
        assertEquals(View.GONE, map.findViewById(R.id.empty_view).getVisibility());
        List<String> summary = new ArrayList<>();
        for (int i = 0; i < stats.getAdapter().getCount(); i++) {
            summary.addAll(texts(stats.getAdapter().getView(i, null, stats)));
        }
        // "00h10m" comes from the duration string given to end, and "74" from the second heart
        // rate logged on every pass. The collected list is printed if the check fails.
        assertTrue(summary.toString(), summary.containsAll(Arrays.asList("00h10m", "74")));
        // every titled line of the summary is laid out, not just the first (the stroke rate has no title here)
        View root = detail.getWindow().getDecorView();
        // A ListView makes row views only during layout, so the window is measured and laid out at
        // a phone size before its children are counted.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        assertEquals(5, stats.getChildCount());
        // Breathing tab: the pattern rows (strain readings) after the low-pass filter
        ((ViewPager) detail.findViewById(R.id.view_pager)).setCurrentItem(2);
        Fragment patternTab = detail.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":2");
        waitFor(() -> ((LineChart) patternTab.getView().findViewById(R.id.chart)).getData() != null);
        // One entry for each of the three strain readings written.
        assertEquals(3, ((LineChart) patternTab.getView().findViewById(R.id.chart)).getData().getEntryCount());
    }

    @Test
    public void swipeLeftDeletesOnPauseUnlessUndone() throws Exception {
        writeSession(NOV_15, new int[] {60}, new int[] {12});
        writeSession(NOV_20, new int[] {80}, new int[] {10});
        RecyclerView list = openHistory();

        // Swiped away, then undone: both rows back, nothing deleted when the tab is left
        List<String> titles = titles(rows(list));
        swipeLeft(rows(list).get(0));
        // Only the second title is still shown.
        assertEquals(titles.subList(1, 2), titles(rows(list)));
        assertEquals("Sessions deleted", ((TextView) home.findViewById(R.id.snackbar_text)).getText().toString());
        // The snackbar's action undoes the swipe.
        home.findViewById(R.id.snackbar_action).performClick();
        waitFor(() -> rows(list).size() == 2);
        // Compared as sets, because only which rows are restored is checked, not their order.
        assertEquals(new HashSet<>(titles), new HashSet<>(titles(rows(list))));

        // Swiped away and kept: the folder stays until the fragment pauses, then goes
        RecyclerView again = reopenHistory();
        // The first shown row may be either session, so its title decides which folder should go
        // and which should stay.
        String swiped = titles(rows(again)).get(0);
        File swipedDir = sessionDir(swiped.equals("Nov 15, 2026") ? NOV_15 : NOV_20);
        File keptDir = sessionDir(swiped.equals("Nov 15, 2026") ? NOV_20 : NOV_15);
        swipeLeft(rows(again).get(0));
        // Right after the swipe the folder is still on disk.
        assertTrue(swipedDir.exists());
        ((AHBottomNavigation) home.findViewById(R.id.bottom_navigation)).setCurrentItem(0);
        waitFor(() -> !swipedDir.exists());
        assertFalse(swipedDir.exists());
        assertTrue(keptDir.exists());
    }

    @Test
    public void shareOffersTheRawDataXmlInAnEmailChooser() throws Exception {
        // Seven passes of four rows each make 28 rows.
        writeSession(NOV_15, new int[] {60, 62, 64, 66, 68, 70, 72}, new int[] {10, 11, 12, 13, 14, 15, 16});
        RecyclerView list = openHistory();
        rows(list).get(0).findViewById(R.id.share_button).performClick();
        // peek leaves the intent in place, so getNextStartedActivity below still receives it.
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);

        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, email.getAction());
        // message/rfc822 is the MIME type for an e-mail message.
        assertEquals("message/rfc822", email.getType());
        ArrayList<Uri> uris = email.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(1, uris.size());
        String uri = uris.get(0).toString();
        // The attachment is a content URI for a file in the session folder's tmp directory. Its
        // name starts with the URL-encoded title and ends with the raw-data suffix.
        assertTrue(uri, uri.startsWith("content://com.sweetzpot.cardio.fileprovider/sessions/" + NOV_15 + "/tmp/Nov%2015%2C%202026_"));
        assertTrue(uri, uri.endsWith("_SZBreathingRawData.xml"));
        // 28 rows (7 x pattern, HR, BR, location): four whole groups of 7 strain values, the last one too
        File xml = new File(sessionDir(NOV_15), "tmp/" + uris.get(0).getLastPathSegment());
        // Every row repeats the latest strain value, giving four rows of 500, four of 510 and so
        // on, cut into groups of seven. Each group's timestamp is 700 ms after the one before:
        // seven rows at 100 ms per clock read.
        assertEquals("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<breathing>\n"
                + "\t<sample breathing=\"500, 500, 500, 500, 510, 510, 510\" timestamp=\"" + (NOV_15 + 200) + "\"/>\n"
                + "\t<sample breathing=\"510, 520, 520, 520, 520, 530, 530\" timestamp=\"" + (NOV_15 + 900) + "\"/>\n"
                + "\t<sample breathing=\"530, 530, 540, 540, 540, 540, 550\" timestamp=\"" + (NOV_15 + 1600) + "\"/>\n"
                + "\t<sample breathing=\"550, 550, 550, 560, 560, 560, 560\" timestamp=\"" + (NOV_15 + 2300) + "\"/>\n"
                + "</breathing>\n", new String(Files.readAllBytes(xml.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void emptyOrMalformedSessionFilesShowEmptyStatesAndShareNothing() throws Exception {
        File session = sessionDir(NOV_15);
        session.mkdirs();
        // Truncated JSON, so the summary cannot be parsed.
        write(new File(session, "Summary.txt"), "{\"startTime\": [");
        // The second line has non-numeric text where numbers belong.
        write(new File(session, "Breathing.txt"), "60 5 500 0.000000 12 59.91 10.75 1794744000200 true\n60 5 500 abc 12 x y 1794744000300 false\n");
        // The second folder has an empty summary and no breathing file.
        sessionDir(NOV_20).mkdirs();
        write(new File(sessionDir(NOV_20), "Summary.txt"), "");
        RecyclerView list = openHistory();
        // Both sessions fall back to placeholder times. The titles are sorted because the order of
        // two sessions with unreadable summaries is not checked.
        assertEquals(Arrays.asList("Nov 15, 2026\n--:-- - --:--", "Nov 20, 2026\n--:-- - --:--"),
                sorted(shownSessions(list).get("Nov 2026")));

        // The malformed breathing file: no graph, no track, no pattern
        View malformed = row(list, "Nov 15, 2026");
        malformed.performClick();
        SessionDetailActivity detail = Robolectric.buildActivity(SessionDetailActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        Fragment mapTab = detail.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":0");
        Fragment graphTab = detail.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":1");
        View map = mapTab.getChildFragmentManager().findFragmentById(R.id.top_container).getView();
        View graph = graphTab.getChildFragmentManager().findFragmentById(R.id.bottom_container).getView();
        // The map and the graph each end in their empty state.
        waitFor(() -> map.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE
                && graph.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, map.findViewById(R.id.empty_view).getVisibility());
        assertEquals(View.VISIBLE, graph.findViewById(R.id.empty_view).getVisibility());
        assertEquals(View.GONE, graph.findViewById(R.id.chart).getVisibility());
        ((ViewPager) detail.findViewById(R.id.view_pager)).setCurrentItem(2);
        View pattern = detail.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":2").getView();
        waitFor(() -> pattern.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, pattern.findViewById(R.id.empty_view).getVisibility());

        // Sharing it: the e-mail is offered with no attachment
        malformed.findViewById(R.id.share_button).performClick();
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent email = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The chooser still opens, with an empty attachment list.
        assertEquals(0, email.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
    }

    // ---- helpers

    private RecyclerView openHistory() {
        // Builds the home screen on first use only and reuses it afterwards.
        if (home == null) {
            home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            shadowOf(home).clearNextStartedActivities();   // what the start itself opens is not ours
        }
        ((AHBottomNavigation) home.findViewById(R.id.bottom_navigation)).setCurrentItem(1);
        // Runs posted main-thread work so the tab switch takes effect.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = (RecyclerView) home.findViewById(R.id.history_recycler);
        // Waits until either the list has an adapter or the empty view shows, depending on whether
        // any sessions are stored.
        waitFor(() -> list.getAdapter() != null || home.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        return list;
    }

    /**
     * Going to tab 0 and back pauses and resumes the history fragment. The tests rely on this to
     * reload the list and to commit a swipe deletion.
     */
    private RecyclerView reopenHistory() {
        ((AHBottomNavigation) home.findViewById(R.id.bottom_navigation)).setCurrentItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        return openHistory();
    }

    /**
     * Writes one session through the app's logger. Each pass logs a strain reading of 500 + 10i at
     * the current time, heartRates[i] together with 74, breathRates[i], and a location 0.001°
     * further north. end gets the duration string that the summary shows as 00h10m.
     */
    private static void writeSession(long start, int[] heartRates, int[] breathRates) {
        // A one-element array so the anonymous clock can move it on 100 ms at each read.
        final long[] now = {start};
        LogSessionInFile log = new LogSessionInFile(new AndroidFileSystem(), new Clock() {
            @Override
            public long currentTimeMillis() {
                return now[0] += 100;
            }
        }, null);
        log.start(start);
        for (int i = 0; i < heartRates.length; i++) {
            log.straingGaugeReading(StrainGaugeReading.Companion.withValue(500 + 10 * i, now[0]));
            log.heartRate(HeartRate.Companion.bpm(heartRates[i]), HeartRate.Companion.bpm(74));
            log.breathRate(BreathRate.bpm(breathRates[i]));
            log.location(LocationDTO.Companion.in(Coordinates.Companion.with(59.91 + 0.001 * i, 10.75), new Speed(0f)));
        }
        log.end(now[0], "00:10:00");
    }

    /**
     * Formats the start in the JVM's default time zone. Start and end print the same minute
     * because a written session spans well under a minute.
     */
    private static String hours(long start) {
        String hhmm = new java.text.SimpleDateFormat("HH:mm").format(new java.util.Date(start));
        return hhmm + " - " + hhmm;
    }

    /**
     * try-with-resources closes, and so flushes, the file; the platform's default charset is used.
     */
    private static void write(File file, String text) throws Exception {
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(text);
        }
    }

    /**
     * Sorts a copy, so the caller's list is left as it was.
     */
    private static List<String> sorted(List<String> values) {
        List<String> copy = new ArrayList<>(values);
        java.util.Collections.sort(copy);
        return copy;
    }

    /**
     * indexOf gives -1 for an unknown title, and get then throws, failing the test.
     */
    private static View row(RecyclerView list, String title) {
        return rows(list).get(titles(rows(list)).indexOf(title));
    }

    /**
     * Each session's folder is named after its start time in milliseconds.
     */
    private static File sessionDir(long start) {
        return new File(Environment.getExternalStorageDirectory(), "SweetzpotSleepRecorder/" + start);
    }

    /**
     * Swipes a row to the left by feeding the list a touch sequence. It goes down near the right
     * edge at mid-height, makes ten moves each a tenth of the row width further left, and comes up
     * past the left edge, 110 ms in total.
     */
    private static void swipeLeft(View row) {
        RecyclerView rv = (RecyclerView) row.getParent();
        long t = SystemClock.uptimeMillis();
        float y = row.getTop() + row.getHeight() / 2f, x = row.getWidth() - 10;
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x - i * row.getWidth() / 10f, y, 0));
        }
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, 10 - row.getWidth(), y, 0));
        // Twenty 50 ms idles move the looper clock on by a second, giving the swipe animation and
        // the list update time to finish.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        }
    }

    /**
     * Titles of the given rows, in the same order.
     */
    private static List<String> titles(List<View> rows) {
        List<String> titles = new ArrayList<>();
        for (View row : rows) {
            titles.add(((TextView) row.findViewById(R.id.title_text)).getText().toString());
        }
        return titles;
    }

    /**
     * The outer list has one child per month category, each holding its own list of session rows;
     * only rows currently attached as children are seen.
     */
    private static List<View> rows(RecyclerView history) {
        List<View> rows = new ArrayList<>();
        for (int c = 0; c < history.getChildCount(); c++) {
            RecyclerView sessions = (RecyclerView) history.getChildAt(c).findViewById(R.id.list);
            for (int r = 0; r < sessions.getChildCount(); r++) {
                rows.add(sessions.getChildAt(r));
            }
        }
        return rows;
    }

    private static Map<String, List<String>> shownSessions(RecyclerView history) {
        // LinkedHashMap keeps the categories in their on-screen order.
        Map<String, List<String>> shown = new LinkedHashMap<>();
        for (int c = 0; c < history.getChildCount(); c++) {
            View category = history.getChildAt(c);
            List<String> sessions = new ArrayList<>();
            RecyclerView list = (RecyclerView) category.findViewById(R.id.list);
            for (int r = 0; r < list.getChildCount(); r++) {
                View row = list.getChildAt(r);
                sessions.add(((TextView) row.findViewById(R.id.title_text)).getText() + "\n"
                        + ((TextView) row.findViewById(R.id.subtitle_text)).getText());
            }
            shown.put(((TextView) category.findViewById(R.id.category_title)).getText().toString(), sessions);
        }
        return shown;
    }

    /**
     * Returns the y values of each non-empty data set in the graph tab's chart. It returns an
     * empty list while the graph fragment, its view or its data is not there yet, so waitFor can
     * poll it.
     */
    private static List<List<Float>> chartValues(Fragment graphTab) {
        List<List<Float>> values = new ArrayList<>();
        Fragment graph = graphTab.getChildFragmentManager().findFragmentById(R.id.bottom_container);
        if (!(graph instanceof GraphFragment) || graph.getView() == null) {
            return values;
        }
        LineChart chart = (LineChart) graph.getView().findViewById(R.id.chart);
        if (chart.getData() == null) {
            return values;
        }
        for (ILineDataSet set : chart.getData().getDataSets()) {
            List<Float> ys = new ArrayList<>();
            for (int i = 0; i < set.getEntryCount(); i++) {
                ys.add(set.getEntryForIndex(i).getY());
            }
            // Empty sets are left out, so the size counts only sets that have values.
            if (!ys.isEmpty()) {
                values.add(ys);
            }
        }
        return values;
    }

    /**
     * With legacy graphics, drawing onto a Canvas records paths in its shadow. The map's first
     * child is drawn onto a new canvas, and the points of the first path drawn are returned, or
     * none if nothing was drawn.
     */
    private static List<ShadowPath.Point> track(View mapFragmentView) {
        Canvas canvas = new Canvas();
        ((ViewGroup) mapFragmentView.findViewById(R.id.map_view)).getChildAt(0).draw(canvas);
        return shadowOf(canvas).getPathPaintHistoryCount() == 0 ? new ArrayList<>()
                : shadowOf(shadowOf(canvas).getDrawnPath(0)).getPoints();
    }

    /**
     * Texts of every visible TextView in the subtree, depth first. A hidden TextView is skipped,
     * but the children of a hidden group are still visited.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /**
     * Polls for up to 5 s of wall time: each turn runs pending main-thread work, checks the
     * condition, then sleeps 20 ms so work on other threads can progress. On timeout it returns
     * without failing, leaving the caller's next assertion to report it.
     */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt becomes a test failure.
                throw new AssertionError(e);
            }
        } while (System.currentTimeMillis() < end);
    }
}
