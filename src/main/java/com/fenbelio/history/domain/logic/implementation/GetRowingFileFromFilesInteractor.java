/*
 * Merges a session's HeartRate.txt, StrokeRate.txt and Pace.txt into one Rowing.txt in the session
 * directory, where each input line starts with a timestamp followed by a value. execute stores the
 * session name and callback and hands the instance to the executor. run then does a merge ordered
 * by timestamp over parallel arrays, with index 0 for heart rate, 1 for stroke rate and 2 for
 * pace, holding each file's reader, pending timestamp and tokenizer. Every step consumes the
 * earliest pending entry, or the earliest ones together when they tie, updates the last-known
 * values and writes one line. The callback then learns on the UI thread whether a non-empty file
 * resulted.
 */
package com.fenbelio.history.domain.logic.implementation;

import android.support.annotation.NonNull;

import com.fenbelio.dashboard.domain.model.Coordinates;
import com.fenbelio.dashboard.domain.model.HeartRate;
import com.fenbelio.dashboard.domain.model.Pace;
import com.fenbelio.dashboard.domain.model.StrokeRate;
import com.fenbelio.dashboard.storage.interfaces.FileSystem;
import com.fenbelio.history.domain.logic.interfaces.GetRowingFileFromFiles;
import com.fenbelio.infrastructure.executor.interfaces.Executor;
import com.fenbelio.infrastructure.executor.interfaces.Interactor;
import com.fenbelio.infrastructure.executor.interfaces.UIThread;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.StringTokenizer;

import javax.inject.Inject;

public class GetRowingFileFromFilesInteractor implements GetRowingFileFromFiles, Interactor {

    private final FileSystem fileSystem;
    private final Executor executor;
    private final UIThread uiThread;
    /**
     * The index order here (heart rate, stroke rate, pace) is the order that writeLine's switch
     * and the other arrays assume.
     */
    private String[] filenames = {"HeartRate.txt", "StrokeRate.txt", "Pace.txt"};
    private static final int NUMBER_OF_VARIABLES = 3;
    /**
     * Counts the files that have reached an empty or missing line; the merge loop stops once this
     * reaches NUMBER_OF_VARIABLES.
     */
    private int nbOfFinishedFile = 0;

    private String sessionName;
    private FileWriter writer;
    private Callback callback;

    /**
     * Holds each file's next unconsumed timestamp; Long.MAX_VALUE marks an exhausted file, so it
     * never wins the smallest-timestamp comparison.
     */
    private Long[] xValues = new Long[NUMBER_OF_VARIABLES];
    /**
     * Holds the rest of each file's current line after its timestamp token has been taken, so the
     * value token is the next one read.
     */
    private StringTokenizer[] tokenizers = new StringTokenizer[NUMBER_OF_VARIABLES];
    /**
     * The timestamp written on each output line; it is seeded from the session name, then set to
     * the timestamp of the entry just consumed.
     */
    private Long lastTimestamp;
    /**
     * Last-known values start at zero and carry into every line until their own file supplies a
     * newer reading; lastLocation is never reassigned in this class, so every line carries the
     * null coordinates.
     */
    private HeartRate lastHeartRate = HeartRate.Companion.bpm(0);
    private Coordinates lastLocation = Coordinates.Companion.getNULL_COORDINATES();
    private Pace lastPace = Pace.Companion.fromMetersPerSecond(0);
    private StrokeRate lastStrokeRate = new StrokeRate(0d);

    @Inject
    public GetRowingFileFromFilesInteractor(FileSystem fileSystem, Executor executor, UIThread uiThread) {
        this.fileSystem = fileSystem;
        this.executor = executor;
        this.uiThread = uiThread;
    }

    @Override
    public void execute(@NonNull String sessionName, @NonNull Callback callback) {
        this.sessionName = sessionName;
        this.callback = callback;
        executor.run(this);
    }

    @Override
    public void run() {
        File directory = fileSystem.getDirectory(sessionName);
        File newFile = new File(directory, "Rowing.txt");
        BufferedReader[] readers = new BufferedReader[NUMBER_OF_VARIABLES];
        try {
            // The session name must parse as a long; it seeds lastTimestamp before any entry is
            // consumed.
            lastTimestamp = Long.parseLong(sessionName);
            writer = new FileWriter(newFile);
            // If any of the three files cannot be opened, this marks them all finished, so the
            // loop is skipped and the empty output leads to onError.
            initializeXValues(readers);
            while (nbOfFinishedFile < NUMBER_OF_VARIABLES) {
                ArrayList<Integer> indexesToCheck;
                // Example: timestamps {1000, 1000, 1500} give [0, 1], so heart rate and stroke
                // rate are consumed in one step and share one line.
                indexesToCheck = checkTimestampEquality(xValues[0], xValues[1], xValues[2]);
                if (indexesToCheck.size() == 0) {
                    // Advance the variable with the smallest timestamp
                    if (greaterThan(xValues[1], xValues[0])
                        && greaterThan(xValues[2], xValues[0])) {
                        indexesToCheck.add(0);
                    } else if (greaterThan(xValues[0], xValues[1])
                               && greaterThan(xValues[2], xValues[1])) {
                        indexesToCheck.add(1);
                    } else {
                        indexesToCheck.add(2);
                    }
                }
                writeLine(readers, indexesToCheck);
            }
            writer.close();
            // An empty output, including the case where nothing could be read, is reported as an
            // error rather than as a created file.
            if (newFile.length() > 0) {
                notifyFileCreated();
            } else {
                notifyError();
            }
            closeReaders(readers);
        } catch (IOException e) {
            notifyError();
        }
    }

    /**
     * Opens each file, reads its first line and loads its timestamp and tokenizer; an empty or
     * missing first line counts that file as finished at once.
     */
    private void initializeXValues(BufferedReader[] readers) {
        try {
            for (int i = 0; i < NUMBER_OF_VARIABLES; i++) {
                readers[i] = new BufferedReader(new FileReader(fileSystem.getFile(sessionName + File.separator + filenames[i])));
                String newLine = readers[i].readLine();
                getNewLine(newLine, i);
            }
        } catch (IOException e) {
            nbOfFinishedFile = NUMBER_OF_VARIABLES;
        }
    }

    /**
     * For each listed index, parses the value token into the matching last-known field (heart rate
     * as int, stroke rate as double, pace as seconds per 500 m), reads that file's next line and
     * advances; then writes one merged line.
     */
    private void writeLine(BufferedReader[] readers, ArrayList<Integer> toCheck) {
        String newLine;
        try {
            for (int i : toCheck) {
                switch (i) {
                    case 0:
                        lastHeartRate = HeartRate.Companion.bpm(Integer.parseInt(tokenizers[0].nextToken()));
                        break;
                    case 1:
                        lastStrokeRate = new StrokeRate(Double.parseDouble(tokenizers[1].nextToken()));
                        break;
                    case 2:
                        lastPace = Pace.Companion.secondsPer500Meters(Long.parseLong(tokenizers[2].nextToken()));
                        break;
                }
                newLine = readNextLine(readers[i]);
                advanceVariable(newLine, i);
            }
            write();
        } catch (IOException e) {
        }
    }

    /**
     * lastTimestamp must take the consumed entry's timestamp before getNewLine overwrites
     * xValues[i] with the following one.
     */
    private void advanceVariable(String newLine, int i) {
        lastTimestamp = xValues[i];
        getNewLine(newLine, i);
    }

    /**
     * Either marks the file exhausted (MAX_VALUE plus one more finished file) or splits the line
     * and takes its first token as the new timestamp, so a blank line in mid-file ends that file.
     */
    private void getNewLine(String newLine, int index) {
        if (newLine == null || newLine.equals("")) {
            xValues[index] = Long.MAX_VALUE;
            nbOfFinishedFile = nbOfFinishedFile + 1;
        } else {
            tokenizers[index] = new StringTokenizer(newLine);
            xValues[index] = Long.parseLong(tokenizers[index].nextToken());
        }
    }

    /**
     * End of file and read errors both come back as an empty string, which getNewLine treats as
     * the end of that file.
     */
    private String readNextLine(BufferedReader reader) {
        try {
            String line = reader.readLine();
            if (line != null) {
                return line;
            } else {
                return "";
            }
        } catch (IOException e) {
            return "";
        }
    }

    /**
     * Returns the indexes sharing the smallest pending timestamp, or an empty list when the
     * smallest is unique. Ties at Long.MAX_VALUE are ignored, and a pair only counts if the third
     * value is not smaller: {1000, 1000, 500} returns empty because 500 is earlier.
     */
    private ArrayList<Integer> checkTimestampEquality(Long first, Long second, Long third) {
        ArrayList<Integer> toCheck = new ArrayList<>();
        if (first.equals(second) && first.equals(third) && !first.equals(Long.MAX_VALUE)) {
            toCheck.add(0);
            toCheck.add(1);
            toCheck.add(2);
        } else if (first.equals(second) && !first.equals(Long.MAX_VALUE) && !greaterThan(first, third)) {
            toCheck.add(0);
            toCheck.add(1);
        } else if (second.equals(third) && !second.equals(Long.MAX_VALUE) && !greaterThan(second, first)) {
            toCheck.add(1);
            toCheck.add(2);
        } else if (first.equals(third) && !first.equals(Long.MAX_VALUE) && !greaterThan(first, second)) {
            toCheck.add(0);
            toCheck.add(2);
        }
        return toCheck;
    }

    private boolean greaterThan(long x1, long x2) {
        return Long.compare(x1, x2) > 0;
    }


    private void closeReaders(BufferedReader[] readers) {

        try {
            for (BufferedReader reader : readers) {
                if (reader != null) {
                    reader.close();
                }
            }
        } catch (IOException e) {
        }

    }

    /**
     * Flushes after every line, so the file on disk grows as the merge proceeds.
     */
    private void write() throws IOException {
        String line = getLine();
        if (line != null) {
            writer.write(line);
            writer.flush();
        }
    }

    /**
     * Line layout is heart rate, raw pace, stroke rate, latitude, longitude and timestamp,
     * separated by spaces and ending in a newline; %f uses the default locale's formatting.
     */
    private String getLine() {
        return lastTimestamp != null ? String.format("%d %d %f %f %f %d\n", lastHeartRate.getValue(), lastPace.rawValue(), lastStrokeRate.getValue(), lastLocation.getLatitude(),
                                                     lastLocation.getLongitude(), lastTimestamp) : null;
    }

    /**
     * Both notifications post to the UI thread instead of calling the callback on the executor
     * thread that ran the merge.
     */
    private void notifyFileCreated() {
        uiThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onFileCreated();
            }
        });
    }

    private void notifyError() {
        uiThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onError();
            }
        });
    }
}
