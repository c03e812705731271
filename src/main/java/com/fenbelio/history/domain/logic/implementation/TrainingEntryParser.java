/*
 * Parses one whitespace-separated line of heart rate, pace, stroke rate, latitude, longitude and
 * timestamp into a TrainingEntry, and formats an entry back as an XML-like line. Like the rowing
 * parser, it accepts dot or comma decimals and keeps the number format it chose in a field across
 * parse calls.
 */
package com.fenbelio.history.domain.logic.implementation;

import com.fenbelio.dashboard.domain.model.Coordinates;
import com.fenbelio.dashboard.domain.model.HeartRate;
import com.fenbelio.dashboard.domain.model.Pace;
import com.fenbelio.dashboard.domain.model.StrokeRate;
import com.fenbelio.history.domain.model.TrainingEntry;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;
import java.util.StringTokenizer;

/**
 * Sub entry parser for {@link TrainingEntry}.
 */
public class TrainingEntryParser {

    /**
     * Switched to German format on the first stroke-rate token that needs it and never switched
     * back for this instance.
     */
    private NumberFormat numberFormat = NumberFormat.getInstance(Locale.US);

    public TrainingEntry parse(String entryStr) throws ParseException {
        StringTokenizer tokenizer = new StringTokenizer(entryStr);
        int hr = Integer.parseInt(tokenizer.nextToken());

        long pace = Long.parseLong(tokenizer.nextToken());
        double sr = 0;
        double latitude;
        double longitude;

        // The stroke rate is the first decimal field, so it alone decides the format; heart rate
        // and pace are read as plain integers.
        String srStr = tokenizer.nextToken();
        if (srStr.indexOf(',') >= 0) {
            numberFormat = NumberFormat.getInstance(Locale.GERMAN);
        }
        try {
            sr = numberFormat.parse(srStr).doubleValue();
        } catch (ParseException e) {
            // Retries with German format; a second failure propagates as ParseException.
            numberFormat = NumberFormat.getInstance(Locale.GERMAN);
            sr = numberFormat.parse(srStr).doubleValue();
        }

        // Coordinates are parsed with whatever format the stroke rate chose, so a line is expected
        // to use one decimal style throughout.
        latitude = numberFormat.parse(tokenizer.nextToken()).doubleValue();
        longitude = numberFormat.parse(tokenizer.nextToken()).doubleValue();

        long timestamp = Long.parseLong(tokenizer.nextToken());

        return new TrainingEntry(timestamp, HeartRate.Companion.bpm(hr), Pace.Companion.secondsPer500Meters(pace), new StrokeRate(sr), Coordinates.Companion.with(latitude, longitude));
    }

    public String toXML(TrainingEntry entry) {
        // Uses the default locale for %f, so the decimal separator follows the device's locale.
        return String.format("\t<hr=\"%d\" pace=\"%d\" sr=\"%f\" latitude=\"%f\" longitude=\"%f\" timestamp=\"%d\" />\n",
                entry.getHeartRate().getValue(), entry.getPace().rawValue(), entry.getStrokeRate().getValue(),
                entry.getCoordinates().getLatitude(), entry.getCoordinates().getLongitude(), entry.getTimestamp());
    }
}
