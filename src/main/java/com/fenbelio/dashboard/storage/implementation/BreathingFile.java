/*
 * Keeps the latest value of each breathing-session measurement and appends a snapshot line of all
 * of them to Breathing.txt. Heart rate, location, breath rate, HRV and flow trigger a line only
 * when they differ from the stored value, while every strain gauge reading triggers one marked as
 * a climax. No line is written until a strain gauge reading has arrived, because that field starts
 * null. Each line is flushed at once, and save closes the writer, after which further writes throw
 * IOException.
 */
package com.fenbelio.dashboard.storage.implementation;

import com.fenbelio.dashboard.domain.logic.implementation.Clock;
import com.fenbelio.dashboard.domain.model.BreathRate;
import com.fenbelio.dashboard.domain.model.Coordinates;
import com.fenbelio.dashboard.domain.model.Flow;
import com.fenbelio.dashboard.domain.model.HRV;
import com.fenbelio.dashboard.domain.model.HeartRate;
import com.fenbelio.dashboard.domain.model.LocationDTO;
import com.fenbelio.dashboard.domain.model.StrainGaugeReading;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Locale;

public class BreathingFile {
    public static final String FILENAME = "Breathing.txt";
    private FileWriter writer;
    private Clock clock;

    private HeartRate lastHeartRate = HeartRate.Companion.bpm(0);
    private Coordinates lastLocation = Coordinates.Companion.getNULL_COORDINATES();
    /**
     * Stays null until the first strain gauge reading, which blocks all output before then.
     */
    private StrainGaugeReading lastStrainGaugeReading = null;
    private Flow lastFlow = Flow.litresPerMinute(0.);
    private BreathRate lastBreathRate = BreathRate.bpm(0);
    private HRV lastHRV = HRV.rmssd(0);

    public BreathingFile(File directory, Clock clock) throws IOException {
        File file = new File(directory, FILENAME);
        this.writer = new FileWriter(file);
        this.clock = clock;
    }

    public void write(HeartRate heartRate) throws IOException {
        if (!heartRate.equals(this.lastHeartRate)) {
            this.lastHeartRate = heartRate;
            write(false);
        }
    }

    public void write(LocationDTO location) throws IOException {
        // Compares by reference, not equals, so a new Coordinates object with the same values
        // still triggers a line.
        if (location.getCoordinates() != this.lastLocation ) {
            this.lastLocation = location.getCoordinates();
            write(false);
        }
    }

    public void write(StrainGaugeReading reading) throws IOException {
        // No change check here: every reading is stored and written with the climax flag set to
        // true.
        this.lastStrainGaugeReading = reading;
        write(true);
    }

    public void write(BreathRate breathRate) throws IOException {
        if (!breathRate.equals(this.lastBreathRate)) {
            this.lastBreathRate = breathRate;
            write(false);
        }
    }

    public void write(HRV hrv) throws IOException {
        if (!hrv.equals(this.lastHRV)) {
            this.lastHRV = hrv;
            write(false);
        }
    }

    public void write(Flow flow) throws IOException {
        if (!flow.equals(this.lastFlow)) {
            this.lastFlow = flow;
            write(false);
        }
    }

    public void save() throws IOException {
        this.writer.close();
    }

    private void write(boolean isClimax) throws IOException {
        String line = getLine(isClimax);
        if (line != null) {
            this.writer.write(line);
            this.writer.flush();
        }
    }

    private String getLine(boolean isAClimax) {
        // formats measurements as follow HR HRV StrainGauge flow breathRate lat lng timestamp isClimax
        if ((lastHeartRate == null) || (lastStrainGaugeReading == null) || (lastFlow == null) || (lastLocation == null)) {
            return null;
        }

        // With Locale.US a line reads e.g. 72 45 512 6.500000 14 59.910000 10.750000 1000 true; %f
        // gives six decimals, and the US locale keeps a dot as the decimal separator whatever the
        // device locale.
        return String.format(Locale.US,"%d %d %d %f %d %f %f %d %b\n",
                lastHeartRate.getValue(),
                lastHRV.getValue(),
                lastStrainGaugeReading.getValue(),
                lastFlow.getLitresPerMinute(),
                lastBreathRate.getValue(),
                lastLocation.getLatitude(),
                lastLocation.getLongitude(),
                clock.currentTimeMillis(),
                isAClimax);
    }
}
