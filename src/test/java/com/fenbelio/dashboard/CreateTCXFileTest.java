/*
 * Exercises the rowing export end to end under Robolectric. It writes a two-row Rowing.txt into a
 * session folder named by its start millis, then runs CreateTCXFileInteractor with a real
 * background executor and a main-thread callback poster. Once the callback arrives, it parses the
 * single *_SZRowing.tcx with DOM and checks the lap and trackpoint values. The default time zone
 * is forced away from UTC during the test and reset afterwards, so the asserted UTC strings show
 * that the export does not depend on the device zone.
 */
package com.fenbelio.dashboard;

import android.os.Environment;
import android.os.Looper;

import com.fenbelio.dashboard.storage.implementation.AndroidFileSystem;
import com.fenbelio.history.domain.logic.implementation.CreateTCXFileInteractor;
import com.fenbelio.history.domain.logic.interfaces.CreateTCXFile;
import com.fenbelio.history.domain.model.TrainingSession;
import com.fenbelio.infrastructure.executor.implementation.ThreadExecutor;
import com.fenbelio.infrastructure.executor.implementation.UIThreadImpl;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.File;
import java.io.FileWriter;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import javax.xml.parsers.DocumentBuilderFactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CreateTCXFileTest {

    @After
    public void tearDown() {
        // Passing null restores the JVM's original default zone, so the zone set in the test does
        // not leak into later tests.
        TimeZone.setDefault(null);
    }

    @Test
    public void writesTheRowingSessionAsTCXTrackpoints() throws Exception {
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Oslo")); // a device outside UTC writes the same UTC times
        // The folder name is the session's start in epoch millis. The lap's StartTime comes from
        // this name, not from the first row, whose timestamp is one second later.
        String name = "1700000000000";
        File dir = new File(Environment.getExternalStorageDirectory(), "SweetzpotSleepRecorder/" + name);
        // mkdirs returns false when the folder already exists, so a leftover folder fails the test
        // here instead of producing two TCX files later.
        assertTrue(dir.mkdirs());
        try (FileWriter rowing = new FileWriter(new File(dir, "Rowing.txt"))) {
            // HR pace(s/500 m) strokeRate lat lng timestamp
            rowing.write("120 100 24.5 59.91 10.75 1700000001000\n130 125 26.0 59.92 10.76 1700000002000\n");
        }

        // Collects the name of each callback that fires; the list is also the stop condition of
        // the wait loop.
        final List<String> results = new ArrayList<>();
        new CreateTCXFileInteractor(new AndroidFileSystem(), new ThreadExecutor(), new UIThreadImpl())
                .execute(new TrainingSession(name), new CreateTCXFile.Callback() {
                    @Override public void onFileCreated(TrainingSession session) { results.add("created"); }
                    @Override public void onErrorCreatingFile(TrainingSession session) { results.add("error"); }
                    @Override public void onNoRowingFile(TrainingSession session) { results.add("no rowing file"); }
                });
        // Waits up to 100 rounds of 50 ms: the sleep gives the executor's worker thread time to
        // run, and idling the paused main looper delivers the callback posted through the UI
        // thread.
        for (int i = 0; i < 100 && results.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // Comparing the whole list checks that exactly one callback fired and that it was the
        // success one.
        assertEquals("[created]", results.toString());

        File[] tcx = dir.listFiles((d, file) -> file.endsWith("_SZRowing.tcx"));
        assertEquals(1, tcx.length);
        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(tcx[0]);
        assertEquals("TrainingCenterDatabase", doc.getDocumentElement().getTagName());
        assertEquals("2023-11-14T22:13:20.000Z", ((Element) doc.getElementsByTagName("Lap").item(0)).getAttribute("StartTime"));
        NodeList points = doc.getElementsByTagName("Trackpoint");
        assertEquals(2, points.getLength());
        Element second = (Element) points.item(1);
        // The second row's timestamp, 1700000002000, is two seconds after the folder's start time.
        assertEquals("2023-11-14T22:13:22.000Z", text(second, "Time"));
        assertEquals(59.92, Double.parseDouble(text(second, "LatitudeDegrees")), 1e-9);
        assertEquals(10.76, Double.parseDouble(text(second, "LongitudeDegrees")), 1e-9);
        // The stroke rate 26.0 is written as the integer text 26, both in Cadence and in the
        // sz:StrokeRate extension.
        assertEquals("26", text(second, "Cadence"));
        assertEquals(4.0, Double.parseDouble(text(second, "sz:Speed")), 1e-9); // 500 m in 125 s
        assertEquals("26", text(second, "sz:StrokeRate"));
    }

    /**
     * Returns the text of the first descendant with the given tag; a missing tag throws
     * NullPointerException, which fails the test.
     */
    private static String text(Element element, String tag) {
        return element.getElementsByTagName(tag).item(0).getTextContent();
    }
}
