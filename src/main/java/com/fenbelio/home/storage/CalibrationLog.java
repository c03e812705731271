/*
 * Wraps CalibrationFile so callers can log strain gauge readings and flows without handling
 * IOException, because every method swallows it. The shared NULL_CALIBRATION_LOG overrides all
 * three public methods to do nothing, so callers keep one code path when no file should be
 * written.
 */
package com.fenbelio.home.storage;

import com.fenbelio.dashboard.domain.model.Flow;
import com.fenbelio.dashboard.domain.model.StrainGaugeReading;

import java.io.File;
import java.io.IOException;

public class CalibrationLog {

    /**
     * Null object whose calibrationFile stays null. This is why each public method is overridden
     * in NullCalibrationLog.
     */
    public static final CalibrationLog NULL_CALIBRATION_LOG = new NullCalibrationLog();

    private CalibrationFile calibrationFile;

    private CalibrationLog() {
    } //private for the Null case

    /**
     * Unlike the write methods, this throws if the file cannot be opened.
     */
    public CalibrationLog(File directory) throws IOException {
        calibrationFile = new CalibrationFile(directory);
    }

    public void writeStrainGaugeReading(StrainGaugeReading strainGaugeReading) {
        try {
            // On failure the line is lost without notice, and later writes are still attempted.
            calibrationFile.write(strainGaugeReading);
        } catch (IOException ignore) {
        }
    }

    public void writeFlow(Flow flow) {
        try {
            calibrationFile.write(flow);
        } catch (IOException ignore) {
        }
    }

    public void save() {
        try {
            // Call once when logging is done. Later writes fail inside CalibrationFile and are
            // ignored here.
            calibrationFile.save();
        } catch (IOException ignore) {
        }
    }

    private static class NullCalibrationLog extends CalibrationLog {
        @Override
        public void writeStrainGaugeReading(StrainGaugeReading strainGaugeReading) {
        }

        @Override
        public void writeFlow(Flow flow) {
        }

        @Override
        public void save() {
        }
    }
}
