/*
 * Writes flow calibration samples as text lines to a file named FlowCalibration.txt in the given
 * directory. The constructor opens the file, each write call adds one line and flushes it at once,
 * and save closes the writer. Any write after save fails with an IOException.
 */
package com.fenbelio.home.storage;

import com.fenbelio.dashboard.domain.model.Flow;
import com.fenbelio.dashboard.domain.model.StrainGaugeReading;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class CalibrationFile {

    public static final String FILENAME = "FlowCalibration.txt";
    /**
     * Open from construction until save closes it, and not shared with any other object.
     */
    private FileWriter writer;

    public CalibrationFile(File directory) throws IOException {
        File file = new File(directory, FILENAME);
        // FileWriter without an append flag creates the file or truncates an existing one, so each
        // instance starts from an empty file.
        writer = new FileWriter(file);
    }

    public void write(StrainGaugeReading strainGaugeReading) throws IOException {
        String line = getLine(strainGaugeReading);

        if (line != null) {
            writer.write(line);
            // Flushing after every line puts the data on disk even if save is never reached.
            writer.flush();
        }
    }

    public void write(Flow flow) throws IOException {
        String line = getLine(flow);

        if (line != null) {
            writer.write(line);
            writer.flush();
        }
    }

    public void save() throws IOException {
        writer.close();
    }

    private String getLine(StrainGaugeReading strainGaugeReading) {
        // Builds "timestamp value" plus a newline. The char '\n' joins as text because the
        // expression is already a String by then.
        return strainGaugeReading.getTimestamp() + " " + strainGaugeReading.getValue() + '\n';
    }

    private String getLine(Flow flow) {
        // A flow line holds a single field, which sets it apart from the two-field strain gauge
        // lines.
        return flow.getLitresPerMinute() + "\n";
    }
}
