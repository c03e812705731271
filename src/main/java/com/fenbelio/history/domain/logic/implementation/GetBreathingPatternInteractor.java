/*
 * Reads a session's Breathing.txt on the executor's thread and reports the strain gauge readings
 * that are flagged for the breathing pattern. execute stores the session name and callback, then
 * schedules run. run parses the file line by line and keeps the breathing reading of each entry
 * whose for-breathing-pattern flag is set. It then posts either the list or a no-data notice to
 * the UI thread and closes the reader afterwards.
 */
package com.fenbelio.history.domain.logic.implementation;

import android.support.annotation.NonNull;

import com.fenbelio.dashboard.domain.model.StrainGaugeReading;
import com.fenbelio.dashboard.storage.interfaces.FileSystem;
import com.fenbelio.history.domain.logic.interfaces.GetBreathingPattern;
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
import java.util.List;

import javax.inject.Inject;

public class GetBreathingPatternInteractor implements GetBreathingPattern, Interactor {

    private final FileSystem fileSystem;
    private final Executor executor;
    private final UIThread uiThread;
    private String sessionName;
    private Callback callback;

    @Inject
    public GetBreathingPatternInteractor(FileSystem fileSystem, Executor executor, UIThread uiThread) {
        this.fileSystem = fileSystem;
        this.executor = executor;
        this.uiThread = uiThread;
    }

    @Override
    public void execute(@NonNull String sessionName, Callback callback) {
        this.sessionName = sessionName;
        this.callback = callback;

        executor.run(this);
    }

    @Override
    public void run() {
        BufferedReader reader = null;
        try {
            // The path is the session name, the platform separator and Breathing.txt, resolved by
            // the file system. A missing file throws FileNotFoundException, which is an
            // IOException, and is therefore reported as no data.
            reader = new BufferedReader(new FileReader(fileSystem.getFile(sessionName + File.separator + "Breathing.txt")));

            BreathingTrainingEntryParser parser = new BreathingTrainingEntryParser();
            List<StrainGaugeReading> values = new ArrayList<>();
            String line;
            BreathingTrainingEntry entry;

            while ((line = reader.readLine()) != null) {
                entry = parser.parse(line);
                // Entries without the flag are skipped, so a file containing only unflagged lines
                // gives an empty list.
                if (entry.getForBreathingPattern()) {
                    values.add(entry.getBreathing());
                }
            }
            // An empty result is treated the same as a missing file: the caller receives
            // onNoDataAvailable in both cases and cannot tell them apart.
            if (values.size() > 0) {
                notifyBreathingPattern(values);
            } else {
                notifyNoData();
            }

        } catch (IOException | ParseException e) {
            // A parse error on any line discards the values already read and reports no data, even
            // if earlier lines were valid.
            notifyNoData();
        }

        // reader is still null if opening the file failed, leaving nothing to close.
        if (reader != null) {
            closeReader(reader);
        }
    }

    /**
     * Close errors are swallowed because the result has already been posted by this point.
     */
    private void closeReader(BufferedReader reader) {
        try {
            reader.close();
        } catch (IOException e) {
            // Nothing to do here
        }
    }

    /**
     * Posting moves the callback onto the UI thread; the list built in run is passed on as the
     * same object.
     */
    private void notifyBreathingPattern(final List<StrainGaugeReading> values) {
        uiThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onValuesReady(values);
            }
        });
    }

    /**
     * Used both for an empty result and for read or parse failures.
     */
    private void notifyNoData() {
        uiThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onNoDataAvailable();
            }
        });
    }
}
