/*
 * Robolectric tests that write a five-minute session through the live-session loggers on a
 * hand-stepped clock, then read it back through the history data source, the Breathing.txt parser
 * and the graph-value interactor. A second test checks that a missing folder, empty files and a
 * malformed line give no sessions or no graph data instead of failing. Both tests need mounted
 * external storage, because the session folders sit under the recorder folder on it. The values
 * helper collects the callback of GetValuesFromFileInteractor into a list so the assertions can
 * index it.
 */
package com.fenbelio.history;

import android.os.Environment;

import com.fenbelio.dashboard.domain.BreathRateTest;
import com.fenbelio.dashboard.domain.logic.implementation.Clock;
import com.fenbelio.dashboard.domain.logic.implementation.ComputeBreathRateInteractor;
import com.fenbelio.dashboard.domain.logic.implementation.GetHRVInteractor;
import com.fenbelio.dashboard.domain.logic.implementation.GetSessionTimeInteractor;
import com.fenbelio.dashboard.domain.logic.implementation.LogSessionInFile;
import com.fenbelio.dashboard.domain.logic.loggers.TimeLogger;
import com.fenbelio.dashboard.domain.model.BreathRate;
import com.fenbelio.dashboard.domain.model.HeartRate;
import com.fenbelio.dashboard.domain.model.Sensor;
import com.fenbelio.dashboard.domain.model.StrainGaugeReading;
import com.fenbelio.dashboard.storage.implementation.AndroidFileSystem;
import com.fenbelio.history.domain.logic.implementation.BreathingTrainingEntryParser;
import com.fenbelio.history.domain.logic.implementation.GetSessionSummaryFromFileInteractor;
import com.fenbelio.history.domain.logic.implementation.GetValuesFromFileInteractor;
import com.fenbelio.history.domain.logic.interfaces.GetValuesFromFile;
import com.fenbelio.history.domain.model.BreathingTrainingEntry;
import com.fenbelio.history.domain.model.TrainingHistory;
import com.fenbelio.history.domain.model.TrainingSession;
import com.fenbelio.history.repository.FileSystemHistoryDataSource;
import com.fenbelio.settings.domain.logic.implementation.GetFlowCalibrationValueInteractor;
import com.fenbelio.settings.domain.model.SweetzpotPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SessionLogHistoryTest {

    /**
     * Used both as the clock's first reading and as the expected session name, because the history
     * is expected to name a session folder by its start time in milliseconds.
     */
    private static final long START = 1_699_963_200_000L; // noon UTC

    private final AndroidFileSystem fileSystem = new AndroidFileSystem();
    /**
     * The recorder folder on external storage; the tests read root/START/Breathing.txt directly to
     * compare the raw rows with what the interactors report.
     */
    private final File root = new File(Environment.getExternalStorageDirectory(), "SweetzpotSleepRecorder");

    /**
     * A clock the test moves by hand, so every logged timestamp is START plus a known offset;
     * after the loop each reading has added 100 ms, which makes the last row's time START +
     * 300000.
     */
    static class StepClock extends Clock {
        long now = START;

        @Override
        public long currentTimeMillis() {
            return now;
        }
    }

    @Before
    public void mountStorage() {
        // Set before each test so the file system code sees external storage as available.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // as on a phone
    }

    /** What GetValuesFromFile hands back: null for "no data". */
    private List<List<?>> values(String session, String variable1, String variable2) {
        // Gets one null when the callback reports no file or no data, otherwise times1, values1
        // and values2 in that order; times2 is not kept.
        final List<List<?>> result = new ArrayList<>();
        // Both executor arguments run their work at once on the calling thread, so the callback
        // has already fired when execute returns and result can be returned directly.
        new GetValuesFromFileInteractor(fileSystem, interactor -> interactor.run(), Runnable::run)
                .execute(session, variable1, variable2, new GetValuesFromFile.Callback() {
                    public void onNoFileFound() { result.add(null); }
                    public void onNoDataAvailable() { result.add(null); }
                    public void onValuesReady(ArrayList<String> times1, ArrayList<Float> values1,
                                              ArrayList<String> times2, ArrayList<Float> values2) {
                        result.add(times1);
                        result.add(values1);
                        result.add(values2);
                    }
                });
        return result;
    }

    @Test
    public void aLoggedSessionIsReadBackByTheHistory() throws Exception {
        StepClock clock = new StepClock();
        // The session logger writes through the real file system with the stepped clock's times;
        // its flow calibration value is read from the application's preferences.
        LogSessionInFile log = new LogSessionInFile(fileSystem, clock,
                new GetFlowCalibrationValueInteractor(new SweetzpotPreferences(RuntimeEnvironment.getApplication())));
        // TimeLogger shares the same logger and clock, so the session start and stop are recorded
        // at times the test controls.
        TimeLogger time = new TimeLogger(new GetSessionTimeInteractor(), log, clock);
        ComputeBreathRateInteractor computeBreathRate = new ComputeBreathRateInteractor();
        GetHRVInteractor getHRV = new GetHRVInteractor();

        // as TimeLogger, BreathingLogger and the heart rate call it during a live session of 5 minutes
        time.execute();
        // Each reading later advances the clock by 100 ms, so the length of this list sets the
        // session's length.
        List<StrainGaugeReading> readings = BreathRateTest.breathing(20, 300);
        for (int i = 0; i < readings.size(); i++) {
            clock.now += 100;
            // Each reading is logged through both straingGaugeReading and strainGaugeReading with
            // Sensor.PRIMARY.
            log.straingGaugeReading(readings.get(i));
            log.strainGaugeReading(readings.get(i), Sensor.PRIMARY);
            BreathRate rate = computeBreathRate.execute(readings.get(i));
            // Only valid rates are logged, so readings before the interactor can compute a rate
            // add no breath rate.
            if (rate != BreathRate.INVALID_BR) log.breathRate(rate);
            // Every tenth reading, once a second of clock time: the heart rate cycles 60 to 69,
            // e.g. i = 0 gives 60, i = 90 gives 69 and i = 100 gives 60 again, while the second
            // heart rate is always 65.
            if (i % 10 == 0) {
                int heartRate = 60 + (i / 10) % 10;
                log.heartRate(HeartRate.Companion.bpm(heartRate), HeartRate.Companion.bpm(65));
                log.hrv(getHRV.execute(heartRate));
            }
        }
        // Ends the session so that its summary is written before the history reads the folder.
        time.stopSession();

        TrainingHistory history = new FileSystemHistoryDataSource(fileSystem,
                new GetSessionSummaryFromFileInteractor()).getTrainingHistory();
        // The recorder folder holds just this session, named by its start time and holding five
        // files.
        assertEquals(1, history.sessionCount());
        TrainingSession session = history.getTrainingSession(0);
        assertEquals(Long.toString(START), session.getName());
        assertEquals(5, session.getFileList().size());
        assertEquals(65, session.getSummary().getAverageHeartRate().getValue());
        assertEquals("00:00:00", session.getSummary().getActiveTime());
        // 300 seconds, matching the 300000 ms the clock advanced over the readings.
        assertEquals(300, session.getSummary().getElapsedTime());

        // every strain reading is a pattern row with its value; the other rows carry HR and breath rate
        BreathingTrainingEntryParser parser = new BreathingTrainingEntryParser();
        List<BreathingTrainingEntry> rows = new ArrayList<>();
        List<Integer> strain = new ArrayList<>();
        // Reads the raw rows the logger wrote and parses each one the way the history does.
        for (String line : Files.readAllLines(new File(root, START + "/Breathing.txt").toPath())) {
            BreathingTrainingEntry row = parser.parse(line);
            rows.add(row);
            // Pattern rows carry the strain value, so collecting them lets the readings be
            // compared one for one.
            if (row.getForBreathingPattern()) strain.add(row.getBreathing().getValue());
        }
        assertEquals(readings.size(), strain.size());
        // A reading from the middle of the list checks that values keep their order as well as
        // their count.
        assertEquals(readings.get(123).getValue(), (int) strain.get(123));
        BreathingTrainingEntry last = rows.get(rows.size() - 1);
        // The last breath rate should lie within 1 of the 20 passed to breathing.
        assertEquals(20, last.getBreathRate().getValue(), 1);
        // The last row is stamped with the clock's final reading, START plus the whole 300000 ms.
        assertEquals(START + 300_000, last.getTimestamp());

        // the graph values: a time for each row that is not a pattern row, one for each value
        List<List<?>> values = values(session.getName(), "HeartRate.txt", "Breathing.txt BR");
        List<String> rowTimes = new ArrayList<>();
        // The expected times: one per row that is not a pattern row, as the millisecond timestamp
        // in text.
        for (BreathingTrainingEntry row : rows) if (!row.getForBreathingPattern()) rowTimes.add(Long.toString(row.getTimestamp()));
        assertEquals(rowTimes, values.get(0));
        assertEquals(rowTimes.size(), values.get(1).size());
        // Both ends of the 60 to 69 heart rate cycle should reach the graph.
        assertTrue(values.get(1).contains(60f) && values.get(1).contains(69f));
        // The final breath rate in the graph matches the last row's rate within 1.
        assertEquals(20f, (Float) values.get(2).get(values.get(2).size() - 1), 1f);
    }

    @Test
    public void missingFolderEmptyFileAndMalformedLineGiveNoData() throws IOException {
        // no recorder folder yet: no sessions, and the calibration folder is not a session
        assertEquals(0, new FileSystemHistoryDataSource(fileSystem, new GetSessionSummaryFromFileInteractor())
                .getTrainingHistory().sessionCount());
        // A FlowCalibration folder in the recorder folder must still leave the session count at
        // zero.
        assertTrue(new File(root, "FlowCalibration").mkdirs());
        assertEquals(0, new FileSystemHistoryDataSource(fileSystem, new GetSessionSummaryFromFileInteractor())
                .getTrainingHistory().sessionCount());
        // Asking for values of a session folder that does not exist reaches the no-file or no-data
        // callback, which puts null first.
        assertEquals(null, values("123", "HeartRate.txt", "").get(0));

        // empty files: a blank summary, no graph data
        File session = new File(root, "123");
        // An existing session folder whose Summary.txt and Breathing.txt are both empty.
        assertTrue(session.mkdirs());
        new File(session, "Summary.txt").createNewFile();
        new File(session, "Breathing.txt").createNewFile();
        // An empty summary file is expected to give a summary whose start time reads "--:--"
        // rather than an error.
        assertEquals("--:--", new GetSessionSummaryFromFileInteractor().execute(session).getStartTime());
        assertEquals(null, values("123", "HeartRate.txt", "").get(0));

        // a flow that is a number in neither format
        try (FileWriter writer = new FileWriter(new File(session, "Breathing.txt"))) {
            // The first row is well formed; the second row's fourth field, the flow, is the text
            // n/a.
            writer.write("70 0 512 0.000000 15 0.000000 0.000000 1000 false\n");
            writer.write("72 0 515 n/a 15 0.000000 0.000000 1100 false\n");
        }
        // The test expects the unreadable flow to make the whole read give no data, not a partial
        // list of values.
        assertEquals(null, values("123", "HeartRate.txt", "").get(0));
    }
}
