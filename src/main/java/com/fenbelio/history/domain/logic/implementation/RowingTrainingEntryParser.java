/*
 * Parses one whitespace-separated line of rowing data into a RowingTrainingEntry and formats an
 * entry as an XML-like line. A line holds the rowing reading, latitude, longitude, optional pace
 * and stroke rate, the timestamp and an optional stroke number. Decimals may use a dot or a comma,
 * and the number format chosen is kept in a field that later parse calls on the same instance
 * reuse.
 */
package com.fenbelio.history.domain.logic.implementation;

import com.fenbelio.dashboard.domain.model.Coordinates;
import com.fenbelio.dashboard.domain.model.Pace;
import com.fenbelio.dashboard.domain.model.StrainGaugeReading;
import com.fenbelio.dashboard.domain.model.StrokeRate;
import com.fenbelio.history.domain.model.RowingTrainingEntry;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;
import java.util.StringTokenizer;

/**
 * Sub entry parser for {@link RowingTrainingEntry}.
 */
public class RowingTrainingEntryParser {

    /**
     * Starts as US format and is replaced by German format on the first line that needs it; it is
     * never set back to US, so one instance keeps German format for every later line.
     */
    private NumberFormat numberFormat = NumberFormat.getInstance(Locale.US);

    public RowingTrainingEntry parse(String str) throws ParseException {
        double latitude;
        double longitude;
        long pace = 0;
        double strokeRate = 0;
        long timestamp;

        StringTokenizer tokenizer = new StringTokenizer(str);
        // Integer.parseInt and Long.parseLong throw NumberFormatException rather than
        // ParseException, and a line with too few tokens throws NoSuchElementException.
        int rowing = Integer.parseInt(tokenizer.nextToken());

        String latitudeStr = tokenizer.nextToken();
        // A comma in the latitude means comma decimals, e.g. "52,5" parsed as German gives 52.5.
        if (latitudeStr.indexOf(',') >= 0) {
            numberFormat = NumberFormat.getInstance(Locale.GERMAN);
        }
        try {
            latitude = numberFormat.parse(latitudeStr).doubleValue();
            // A US-format result beyond ±90 is not a valid latitude, so the same text is parsed
            // again as German.
            if(Math.abs(latitude) > 90){
                numberFormat = NumberFormat.getInstance(Locale.GERMAN);
                latitude = numberFormat.parse(latitudeStr).doubleValue();
            }

        } catch (ParseException e) {
            // If US parsing fails outright, German parsing is tried; a second failure throws
            // ParseException to the caller.
            numberFormat = NumberFormat.getInstance(Locale.GERMAN);
            latitude = numberFormat.parse(latitudeStr).doubleValue();
        }

        // Longitude and stroke rate reuse whichever format the latitude settled on.
        longitude = numberFormat.parse(tokenizer.nextToken()).doubleValue();

        // Optional fields are found by counting what remains after longitude: with "120 24.5 1000"
        // three tokens remain, so pace 120 and stroke rate 24.5 are read and 1000 is the
        // timestamp; with "1000 7" only two remain, so 1000 is the timestamp and 7 the stroke
        // number.
        if (tokenizer.countTokens() >= 3) {
            pace = Long.parseLong(tokenizer.nextToken());
            strokeRate = numberFormat.parse(tokenizer.nextToken()).doubleValue();
        }

        timestamp = Long.parseLong(tokenizer.nextToken());
        // -1 marks a missing stroke number; toXML checks for it to leave the attribute out.
        int strokeNumber = -1;
        if (tokenizer.countTokens() == 1) {
            strokeNumber = Integer.parseInt(tokenizer.nextToken());
        }

        return new RowingTrainingEntry(timestamp, StrainGaugeReading.Companion.withValue(rowing, timestamp), Coordinates.Companion.with(latitude, longitude),
                Pace.Companion.secondsPer500Meters(pace), new StrokeRate(strokeRate), strokeNumber);
    }

    public String toXML(RowingTrainingEntry entry) {
        if (entry.getStrokeNumber() != -1) {
            // String.format without a Locale uses the default locale, so %f may print a comma as
            // decimal separator on some devices.
            return String.format("\t<rowing=\"%d\" latitude=\"%f\" longitude=\"%f\" pace=\"%d\" sr=\"%f\" timestamp=\"%d\" strokeNumber=\"%d\"/>\n",
                    entry.getRowing().getValue(), entry.getCoordinates().getLatitude(), entry.getCoordinates().getLongitude(),
                    entry.getPace().rawValue(), entry.getStrokeRate().getValue(), entry.getTimestamp(), entry.getStrokeNumber());
        } else {
            return String.format("\t<rowing=\"%d\" latitude=\"%f\" longitude=\"%f\" pace=\"%d\" sr=\"%f\" timestamp=\"%d\" />\n",
                    entry.getRowing().getValue(), entry.getCoordinates().getLatitude(), entry.getCoordinates().getLongitude(),
                    entry.getPace().rawValue(), entry.getStrokeRate().getValue(), entry.getTimestamp());
        }
    }
}
