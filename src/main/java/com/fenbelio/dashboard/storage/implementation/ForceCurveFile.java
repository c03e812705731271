/*
 * Writes strain gauge readings to ForceCurve.txt, each tagged with the pace, stroke rate and
 * location current when it arrived and, where possible, with the number of the stroke it belongs
 * to. Calls with pace, stroke rate or location only update the latest values, and each strain
 * gauge reading is queued with a snapshot of them in four parallel lists. Lines are written only
 * when a new stroke arrives, which lets queued readings be matched against the previous stroke's
 * time span, or when save flushes what is left before closing.
 */
package com.fenbelio.dashboard.storage.implementation;

import com.fenbelio.dashboard.domain.logic.implementation.Clock;
import com.fenbelio.dashboard.domain.model.Coordinates;
import com.fenbelio.dashboard.domain.model.LocationDTO;
import com.fenbelio.dashboard.domain.model.Pace;
import com.fenbelio.dashboard.domain.model.StrainGaugeReading;
import com.fenbelio.dashboard.domain.model.Stroke;
import com.fenbelio.dashboard.domain.model.StrokeRate;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ForceCurveFile {
    public static final String FILENAME = "ForceCurve.txt";
    private FileWriter writer;
    private Clock clock;

    private Pace lastPace = Pace.Companion.secondsPer500Meters(0L);
    private StrokeRate lastStrokeRate = new StrokeRate(0.0);
    private Coordinates lastLocation = Coordinates.Companion.getNULL_COORDINATES();
    private StrainGaugeReading lastStrainGaugeReading = null;
    /**
     * The four pending lists are kept the same length and aligned by index, so every add and trim
     * must touch all of them together.
     */
    private List<StrainGaugeReading> pendingStrainGaugeReadings = new ArrayList<StrainGaugeReading>();
    private List<Coordinates> pendingLocation = new ArrayList<Coordinates>();
    private List<Pace> pendingPace = new ArrayList<Pace>();
    private List<StrokeRate> pendingStrokeRate = new ArrayList<StrokeRate>();
    private Stroke lastStroke = null;

    public ForceCurveFile(File directory, Clock clock) throws IOException {
        File file = new File(directory, FILENAME);
        this.writer = new FileWriter(file);
        this.clock = clock;
    }

    public void write(Pace pace) throws IOException {
        this.lastPace = pace;
    }

    public void write(StrokeRate strokeRate) throws IOException {
        this.lastStrokeRate = strokeRate;
    }

    public void write(LocationDTO location) throws IOException {
        this.lastLocation = location.getCoordinates();
    }

    public void write(StrainGaugeReading reading) throws IOException {
        // Snapshots the current pace, rate and location so that a later change cannot alter
        // readings already queued.
        pendingStrainGaugeReadings.add(reading);
        pendingPace.add(lastPace);
        pendingStrokeRate.add(lastStrokeRate);
        pendingLocation.add(lastLocation);
    }

    public void write(Stroke newStroke) throws IOException {
        // The first stroke only becomes lastStroke; nothing is written until a second stroke gives
        // a span to test against.
        if (lastStroke != null) {
            int indexWithStrokeNumber = -1;
            long beginningLastStroke = lastStroke.getStartTimestamp();
            long endLastStroke = lastStroke.getEndTimestamp();
            for (int i = 0; i < pendingStrainGaugeReadings.size(); i++) {
                // Assigned here because getLine reads the value and timestamp from this field, not
                // from a parameter.
                lastStrainGaugeReading = pendingStrainGaugeReadings.get(i);
                long timestamp = lastStrainGaugeReading.getMeasurementTimestamp();
                if ((timestamp>=beginningLastStroke) && (timestamp <= endLastStroke)) {
                    // strain gauge is during this stroke
                    if (timestamp < newStroke.getStartTimestamp()) {
                        // this is the "return" phase in the last stroke
                        write(pendingLocation.get(i), pendingPace.get(i), pendingStrokeRate.get(i), lastStroke.getStrokeNumber());
                        indexWithStrokeNumber = i;
                    } else {
                        // this is in the "stroke" phase in the last stroke, where another stroke is in progress
                        write(pendingLocation.get(i), pendingPace.get(i), pendingStrokeRate.get(i), newStroke.getStrokeNumber());
                        indexWithStrokeNumber = i;
                        break;  // nothing more to do now
                    }
                } else if (timestamp < beginningLastStroke) {
                    // this is before last stroke
                    write(pendingLocation.get(i), pendingPace.get(i), pendingStrokeRate.get(i), -1);
                    indexWithStrokeNumber = i;
                } else if (timestamp > endLastStroke) { // this is after last stroke, and before newStroke
                    // this is the normal case when newStroke is very far into "return" phase of last stroke
                    break;
                }
            }
            // Example: if indices 0 to 2 were written, 2 is recorded and only items from 3 onward
            // stay queued.
            if (indexWithStrokeNumber != -1) {
                // remove all pending values up to and including this one
                updatePendingData(indexWithStrokeNumber);
            } else {
                // no last stroke found in pending data, so all data can be cleared
                clearPendingData();
            }
        }
        lastStroke = newStroke;
    }

    public void save() throws IOException {
        // Every remaining reading is written: those inside the last stroke's span get its number,
        // and all others get -1.
        for(int i=0; i < pendingStrainGaugeReadings.size(); i++){
            lastStrainGaugeReading = pendingStrainGaugeReadings.get(i);
            if (lastStroke != null){
                long timestamp = lastStrainGaugeReading.getMeasurementTimestamp();
                if ((timestamp>=lastStroke.getStartTimestamp()) && (timestamp <= lastStroke.getEndTimestamp())) {
                    write(pendingLocation.get(i), pendingPace.get(i), pendingStrokeRate.get(i), this.lastStroke.getStrokeNumber());
                } else {
                    write(pendingLocation.get(i), pendingPace.get(i), pendingStrokeRate.get(i), -1);
                }
            } else {
                write(pendingLocation.get(i), pendingPace.get(i), pendingStrokeRate.get(i), -1);
            }
        }
        clearPendingData();
        this.writer.close();
    }

    private void clearPendingData() {
        pendingStrainGaugeReadings.clear();
        pendingLocation.clear();
        pendingPace.clear();
        pendingStrokeRate.clear();
    }

    private void updatePendingData(int numberOfDataToSkip){
        // subList returns a view backed by the earlier list, not a copy; adds and clears made
        // through it act on that backing list.
        pendingStrainGaugeReadings = pendingStrainGaugeReadings.subList(numberOfDataToSkip+1, pendingStrainGaugeReadings.size());
        pendingLocation = pendingLocation.subList(numberOfDataToSkip+1, pendingLocation.size());
        pendingPace = pendingPace.subList(numberOfDataToSkip+1, pendingPace.size());
        pendingStrokeRate = pendingStrokeRate.subList(numberOfDataToSkip+1, pendingStrokeRate.size());
    }

    private void write(Coordinates location, Pace pace, StrokeRate strokeRate, int strokeNumber) throws IOException {
        String line = getLine(location, pace, strokeRate, strokeNumber);
        if (line != null) {
            this.writer.write(line);
            this.writer.flush();
        }
    }

    private String getLine(Coordinates location, Pace pace, StrokeRate strokeRate, int strokeNumber) {
        // formats measurements as follow strainGauge lat lng pace strokeRate timestamp strokeNumber
        if ((lastLocation == null) || (lastStrainGaugeReading == null)) {
            return null;
        } else
            if(strokeNumber != -1){
            return String.format(Locale.US,"%d %f %f %d %f %d %d\n",
                lastStrainGaugeReading.getValue(),
                location.getLatitude(),
                location.getLongitude(),
                pace.rawValue(),
                strokeRate.getValue(),
                    lastStrainGaugeReading.getMeasurementTimestamp(),
                strokeNumber);
        }
            else return String.format(Locale.US,"%d %f %f %d %f %d\n",
                lastStrainGaugeReading.getValue(),
                location.getLatitude(),
                location.getLongitude(),
                pace.rawValue(),
                strokeRate.getValue(),
                lastStrainGaugeReading.getMeasurementTimestamp());
    }
}
