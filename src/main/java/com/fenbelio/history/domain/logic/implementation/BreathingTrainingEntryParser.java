/*
 * Turns one whitespace-separated text line of a breathing training sample into a
 * BreathingTrainingEntry, and writes entries back out as XML sample elements. Optional fields are
 * found by counting the tokens left rather than by labels. The decimal format used for numbers is
 * kept in a field and can switch from US to German style partway through a line. That switch stays
 * in effect for later parse calls on the same instance.
 */
package com.fenbelio.history.domain.logic.implementation;

import com.fenbelio.dashboard.domain.model.BreathRate;
import com.fenbelio.dashboard.domain.model.Coordinates;
import com.fenbelio.dashboard.domain.model.Flow;
import com.fenbelio.dashboard.domain.model.HRV;
import com.fenbelio.dashboard.domain.model.HeartRate;
import com.fenbelio.dashboard.domain.model.StrainGaugeReading;
import com.fenbelio.history.domain.model.BreathingTrainingEntry;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.StringTokenizer;

public class BreathingTrainingEntryParser {
    /**
     * Shared by every parse call on this instance and replaced with a German-locale format once a
     * comma-decimal value is seen, so one parser should not be relied on to read mixed-format
     * input.
     */
    private NumberFormat numberFormat;

    public BreathingTrainingEntryParser() {
        numberFormat = NumberFormat.getInstance(Locale.US);
    }

    public BreathingTrainingEntry parse(String line) throws ParseException {
        StringTokenizer tokenizer = new StringTokenizer(line);

        // Heart rate is always the first token; a missing or non-integer token throws rather than
        // being defaulted.
        int heartRateBpm = Integer.parseInt(tokenizer.nextToken());

        int hrvRmsMillis = 0;
        // HRV is read only when exactly eight tokens follow the heart rate (HRV, extension, flow,
        // breath rate, latitude, longitude, timestamp, flag); with any other count it stays 0 and
        // the next token is taken as the extension.
        if (tokenizer.countTokens() == 8) {
            hrvRmsMillis = Integer.parseInt(tokenizer.nextToken());
        }

        int extensionMillimeters = Integer.parseInt(tokenizer.nextToken());

        String flowToken = tokenizer.nextToken();
        double flowLitresPerMinute;
        // With the US format, a comma is a grouping separator, so "1,5" would read as 15.
        // Switching to German first makes it read as 1.5.
        if (flowToken.indexOf(',') >= 0) {
            numberFormat = NumberFormat.getInstance(Locale.GERMAN);
        }
        try {
            flowLitresPerMinute = numberFormat.parse(flowToken).doubleValue();
        } catch (ParseException e) { // Unfortunately, then there are two formats
            numberFormat = NumberFormat.getInstance(Locale.GERMAN);
            flowLitresPerMinute = numberFormat.parse(flowToken).doubleValue();
        }

        int breathRateBpm = 0;
        // Breath rate is present only when exactly five tokens remain (breath rate, latitude,
        // longitude, timestamp, flag); otherwise it defaults to 0.
        if (tokenizer.countTokens() == 5) {
            breathRateBpm = Integer.parseInt(tokenizer.nextToken());
        }

        // Coordinates use whichever format the flow token left in place, so they must use the same
        // decimal separator as the flow value.
        double latitude = numberFormat.parse(tokenizer.nextToken()).doubleValue();
        double longitude = numberFormat.parse(tokenizer.nextToken()).doubleValue();

        long timestamp = Long.parseLong(tokenizer.nextToken());

        boolean forBreathingPattern = false;
        // The trailing flag is read only if exactly one token remains; a line ending at the
        // timestamp gives false.
        if (tokenizer.countTokens() == 1) {
            forBreathingPattern = Boolean.parseBoolean(tokenizer.nextToken());
        }

        // The same timestamp serves as the entry time and as the strain-gauge reading time, and
        // the extension in millimetres becomes the reading value.
        return new BreathingTrainingEntry(timestamp,
                HeartRate.Companion.bpm(heartRateBpm),
                HRV.rmssd(hrvRmsMillis),
                Flow.litresPerMinute(flowLitresPerMinute),
                BreathRate.bpm(breathRateBpm),
                StrainGaugeReading.Companion.withValue(extensionMillimeters, timestamp),
                Coordinates.Companion.with(latitude, longitude),
                forBreathingPattern);
    }

    public String toXML(BreathingTrainingEntry entry) {
        // Locale.US keeps '.' as the decimal mark whatever the device locale is; %f always prints
        // six decimals, so flow 1.5 appears as "1.500000".
        return String.format(Locale.US, "\t<sample heartRate=\"%d\" hrv=\"%d\" breathing=\"%d\" flow=\"%f\" breathRate=\"%d\" latitude=\"%f\" longitude=\"%f\" timestamp=\"%d\" forBreathingPattern=\"%b\"/>\n",
                entry.getHeartRate().getValue(),
                entry.getHrv().getValue(),
                entry.getBreathing().getValue(),
                entry.getFlow().getLitresPerMinute(),
                entry.getBreathRate().getValue(),
                entry.getCoordinates().getLatitude(),
                entry.getCoordinates().getLongitude(),
                entry.getTimestamp(),
                entry.getForBreathingPattern());
    }

    public String rawDataToXML(ArrayList<BreathingTrainingEntry> entries) {
        // Only a group of exactly seven entries is written; any other size, including zero, gives
        // an empty string and nothing is emitted.
        if (entries.size() == 7) {
            StringBuilder breathingSamples = new StringBuilder();

            // Joins the seven breathing values with ", " and no separator after the last, e.g.
            // values 1 to 7 become "1, 2, 3, 4, 5, 6, 7".
            for (int i = 0; i < 7; i++) {
                breathingSamples.append(entries.get(i).getBreathing().getValue());

                if (i != 6) {
                    breathingSamples.append(", ");
                }
            }

            // Only the first entry's timestamp is kept; the other six timestamps are dropped.
            return String.format("\t<sample breathing=\"%s\" timestamp=\"%d\"/>\n",
                    breathingSamples.toString(),
                    entries.get(0).getTimestamp());
        } else {
            return "";
        }
    }
}
