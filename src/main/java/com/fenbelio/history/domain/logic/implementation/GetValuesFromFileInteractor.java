/*
 * Loads a session's Breathing.txt file and produces up to two down-sampled value series plus a
 * matching timestamp series for charting. execute stores the session name, the two variable
 * selectors and the callback, then hands this object to the executor; run reads and parses every
 * line, summarizes timestamps and each requested variable with Summarizer, and posts either
 * onValuesReady or onNoDataAvailable through uiThread. Only entries whose breathing-pattern flag
 * is false contribute points. A series with no values, or with a single repeated value, is dropped
 * as if it had not been requested.
 */
package com.fenbelio.history.domain.logic.implementation;

import android.support.annotation.NonNull;

import com.fenbelio.dashboard.storage.interfaces.FileSystem;
import com.fenbelio.history.domain.logic.interfaces.GetValuesFromFile;
import com.fenbelio.history.domain.model.BreathingTrainingEntry;
import com.fenbelio.infrastructure.executor.interfaces.Executor;
import com.fenbelio.infrastructure.executor.interfaces.Interactor;
import com.fenbelio.infrastructure.executor.interfaces.UIThread;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Reads a session's breathing file, which also holds heart rate data, and summarizes
 * the timestamps and the requested variables (heart rate, HRV, breath rate or flow).
 */
public class GetValuesFromFileInteractor implements GetValuesFromFile, Interactor {

    private final FileSystem fileSystem;
    private final Executor executor;
    private final UIThread uiThread;
    private GetValuesFromFile.Callback callback;
    private String sessionName;
    /**
     * Selector strings: an empty string means that series is not requested, and parseData decides
     * by substring which entry field is read.
     */
    private String variable1;
    private String variable2;
    /**
     * Results of the latest run; both lists are replaced at the start of every run.
     */
    private ArrayList<Float> yAxisVar1Values = new ArrayList<>();
    private ArrayList<Float> yAxisVar2Values = new ArrayList<>();


    @Inject
    public GetValuesFromFileInteractor(FileSystem fileSystem, Executor executor, UIThread uiThread) {
        this.fileSystem = fileSystem;
        this.executor = executor;
        this.uiThread = uiThread;
    }


    @Override
    public void execute(@NonNull String sessionName, String variable1,String variable2, @NonNull Callback callback) {
        this.sessionName = sessionName;
        this.callback = callback;
        this.variable1 = variable1;
        this.variable2 = variable2;
        executor.run(this);

    }

    @Override
    public void run() {
        BufferedReader br = null;
        // Reset so a run whose selector is empty does not report the previous run's values.
        yAxisVar1Values = new ArrayList<>();
        yAxisVar2Values = new ArrayList<>();
        try {
            // The file is <sessionName>/Breathing.txt as resolved by fileSystem; a file that
            // cannot be opened raises an IOException and ends in onNoDataAvailable.
            br = new BufferedReader(new FileReader(fileSystem.getFile(sessionName + File.separator + "Breathing.txt")));
            BreathingTrainingEntryParser parser = new BreathingTrainingEntryParser();

            List<BreathingTrainingEntry> entries = new ArrayList<>();

            String line;
            // Timestamps are summarized as strings with the default capacity of 2048; the variable
            // summarizers use the same capacity and the same breathing-pattern filter, so they
            // receive the same number of adds and thin out at the same points, keeping each value
            // aligned with its timestamp.
            Summarizer<String> breathingSummarizer = new Summarizer<>();
            while ((line = br.readLine()) != null) {
                BreathingTrainingEntry entry = parser.parse(line);
                if (!entry.getForBreathingPattern()) {
                    breathingSummarizer.add(Long.toString(entry.getTimestamp()));
                }
                // Every entry is kept, including breathing-pattern ones, because parseData applies
                // that filter itself.
                entries.add(entry);
            }

            ArrayList<String> timeSeries = new ArrayList<>(breathingSummarizer.getSummary());

            if (!variable1.equals("")) {
                yAxisVar1Values = parseData(entries, variable1);

            }

            if (!variable2.equals("")) {
                yAxisVar2Values = parseData(entries, variable2);
            }


            // Data is reported only when at least one timestamp exists and at least one requested
            // series passed validation; otherwise the caller gets onNoDataAvailable.
            if (timeSeries.size() > 0 && (yAxisVar1Values.size() != 0 || yAxisVar2Values.size() != 0)) {
                notifyData(timeSeries, yAxisVar1Values, yAxisVar2Values);
            } else {
                notifyNoData();
            }

        } catch (IOException | ParseException e) {
            notifyNoData();
        }

        // Reached after both the success path and the caught-error path.
        closeReader(br);
    }

    private void closeReader(BufferedReader br) {
        if (br == null) {
            return;
        }
        try {
            br.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * Selection order: the exact name "HeartRate.txt" picks heart rate; otherwise a name
     * containing "Breathing.txt" picks HRV if it contains "HRV", else breath rate if it contains
     * "BR", else flow in litres per minute. A name containing both "HRV" and "BR" gets HRV, and a
     * name matching none of these yields an empty list.
     */
    private ArrayList<Float> parseData(List<BreathingTrainingEntry> entries, String variableName) {
        Summarizer<Float> variableSummarizer = new Summarizer<>();
        for (BreathingTrainingEntry entry : entries) {
            if (variableName.equals("HeartRate.txt")) {
                if(!entry.getForBreathingPattern()) {
                    variableSummarizer.add((float) entry.getHeartRate().getValue());
                }
            } else if (variableName.contains("Breathing.txt")) {
                if(!entry.getForBreathingPattern()) {
                    if (variableName.contains("HRV")) {
                        variableSummarizer.add((float) entry.getHrv().getValue());
                    } else if (variableName.contains("BR")) {
                        variableSummarizer.add((float) entry.getBreathRate().getValue());
                    } else {
                        variableSummarizer.add((float) entry.getFlow().getLitresPerMinute());
                    }
                }
            }

        }
        // getSummary returns the summarizer's own list, so it is copied before being returned.
        if (testValidValues(variableSummarizer.getSummary())) {
            return new ArrayList<>(variableSummarizer.getSummary());
        } else {
            return new ArrayList<>();
        }
    }

    //rejects empty summaries and summaries in which all values are equal
    private boolean testValidValues(List<Float> summary) {
        if (summary.size() == 0) {
            return false;
        }
        // Counts how many values equal the first; if that equals the size, every value is the
        // same, e.g. [72.0, 72.0, 72.0] gives 3 == 3 and is rejected, while [72.0, 74.0] gives 1
        // != 2 and is kept.
        return (!(Collections.frequency(summary, summary.get(0)) == summary.size()));
    }

    private void notifyData(final ArrayList<String> timeSeries, final ArrayList<Float> yAxisVar1Values, final ArrayList<Float> yAxisVar2Values) {
        uiThread.post(new Runnable() {
            @Override
            public void run() {
                // The same timestamp list is the x-axis for both series, and it is sent in full
                // even when one series is empty.
                callback.onValuesReady(timeSeries, yAxisVar1Values, timeSeries, yAxisVar2Values);
            }
        });
    }

    private void notifyNoData() {
        uiThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onNoDataAvailable();
            }
        });
    }
}
