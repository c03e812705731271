/*
 * Records flows into a CalibrationLog inside a FlowCalibration directory between start and end,
 * and ignores strain gauge readings. Before start succeeds, and after end, calls go to
 * CalibrationLog.NULL_CALIBRATION_LOG. start first tries makeDirectoryWithName; if that throws
 * DirectoryNotCreatedException, it deletes any existing FlowCalibration.txt and opens the
 * directory with getDirectory instead.
 */
package com.fenbelio.home.domain.logic.implementation;

import android.support.annotation.NonNull;

import com.fenbelio.dashboard.domain.model.Flow;
import com.fenbelio.dashboard.domain.model.StrainGaugeReading;
import com.fenbelio.dashboard.storage.exception.DirectoryNotCreatedException;
import com.fenbelio.dashboard.storage.interfaces.FileSystem;
import com.fenbelio.home.domain.logic.interfaces.LogCalibrationData;
import com.fenbelio.home.storage.CalibrationLog;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

public class LogCalibrationDataInFile implements LogCalibrationData {

    private FileSystem fileSystem;
    /**
     * Swapped by start and end; flow and end always act on whatever log is current.
     */
    private CalibrationLog log;

    @Inject
    public LogCalibrationDataInFile(FileSystem fileSystem) {
        this.fileSystem = fileSystem;
        // The null log is the initial value, so flow or end called before start still have a
        // non-null log to use.
        log = CalibrationLog.NULL_CALIBRATION_LOG;
    }

    @Override
    public void start() {
        try {
            File calibrationDirectory = fileSystem.makeDirectoryWithName("FlowCalibration");
            log = new CalibrationLog(calibrationDirectory);
        } catch (DirectoryNotCreatedException e) {
            // This is the file GetCalibrationDataFromFileInteractor reads; it is deleted before a
            // new log is made in the directory.
            String fileName = "FlowCalibration" + File.separator + "FlowCalibration.txt";
            final File file = fileSystem.getFile(fileName);
            if (file.exists()) file.delete();
            // If getDirectory also throws IOException, log keeps its current value.
            try {
                File calibrationDirectory = fileSystem.getDirectory("FlowCalibration");
                log = new CalibrationLog(calibrationDirectory);
            } catch (IOException ignored) {
            }
        } catch (IOException e) {
            // Any other IOException from creating the directory or the log falls back to the null
            // log.
            log = CalibrationLog.NULL_CALIBRATION_LOG;
        }
    }

    @Override
    public void flow(@NonNull Flow flow) {
        log.writeFlow(flow);
    }

    @Override
    public void strainGaugeReading(@NonNull StrainGaugeReading reading) {
    }

    @Override
    public void end() {
        // save runs before the swap; later flow calls go to the null log until start runs again.
        log.save();
        log = CalibrationLog.NULL_CALIBRATION_LOG;
    }
}
