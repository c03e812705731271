/*
 * Reads stored flow calibration samples from a text file on the executor and hands them to a
 * callback on the UI thread. execute keeps the callback and schedules run. run opens
 * FlowCalibration/FlowCalibration.txt through the FileSystem, parses one flow rate per line, and
 * reports either the list or onNoData. A file that cannot be opened, an empty file and a read
 * error all end in onNoData.
 */
package com.fenbelio.home.domain.logic.implementation;

import android.support.annotation.NonNull;

import com.fenbelio.dashboard.domain.model.Flow;
import com.fenbelio.dashboard.storage.interfaces.FileSystem;
import com.fenbelio.home.domain.logic.interfaces.GetCalibrationDataFromFile;
import com.fenbelio.infrastructure.executor.interfaces.Executor;
import com.fenbelio.infrastructure.executor.interfaces.Interactor;
import com.fenbelio.infrastructure.executor.interfaces.UIThread;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.StringTokenizer;

import javax.inject.Inject;

public class GetCalibrationDataFromFileInteractor implements GetCalibrationDataFromFile, Interactor {

    private final FileSystem fileSystem;
    private final Executor executor;
    private final UIThread uiThread;

    /**
     * Set by execute and read inside the Runnables posted from run.
     */
    private Callback callback;

    @Inject
    public GetCalibrationDataFromFileInteractor(FileSystem fileSystem, Executor executor, UIThread uiThread) {
        this.fileSystem = fileSystem;
        this.executor = executor;
        this.uiThread = uiThread;
    }

    @Override
    public void execute(@NonNull Callback callback) {
        this.callback = callback;
        executor.run(this);
    }

    @Override
    public void run() {
        BufferedReader training;
        try {
            // This is the same relative path that LogCalibrationDataInFile clears and writes
            // under; any failure to find or open the file ends the run with onNoData.
            File calibrationFile = fileSystem.getFile("FlowCalibration" + File.separator + "FlowCalibration.txt");
            training = new BufferedReader(new FileReader(calibrationFile));
        } catch (Exception e) {
            notifyNoData();
            return;
        }
        // Close comes after the result has been posted, and close errors are ignored.
        parseDataFromReader(training);
        try {
            training.close();
        } catch (IOException ignored) {
        }
    }

    private void parseDataFromReader(BufferedReader reader) {
        ArrayList<Flow> flows = new ArrayList<>();
        String line;
        try {
            while ((line = reader.readLine()) != null) {
                StringTokenizer tokenizer = new StringTokenizer(line);
                // Only the first whitespace-separated token of each line is read, so "12.5 0.3"
                // yields 12.5. A blank line makes nextToken throw NoSuchElementException, and a
                // non-numeric token throws NumberFormatException; the IOException catch below does
                // not cover either.
                double litresPerMinute = Double.parseDouble(tokenizer.nextToken());
                flows.add(Flow.litresPerMinute(litresPerMinute));
            }
            // A file with no lines counts as no data rather than as an empty list.
            if (flows.size() == 0) notifyNoData();
            else notifyData(flows);
        } catch (IOException e) {
            // A read failure partway through drops any lines already parsed.
            notifyNoData();
        }
    }

    /**
     * The parameter is final so the posted Runnable can capture it.
     */
    private void notifyData(final ArrayList<Flow> flows) {
        uiThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onCalibrationDataLoaded(flows);
            }
        });
    }

    private void notifyNoData() {
        uiThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onNoData();
            }
        });
    }
}
