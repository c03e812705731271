/*
 * Holds one shot as its first and last breathing entries, a list of entries and a list of limit
 * labels. Start and end times come straight from the timestamps of the first and last entries. The
 * breathing pattern is derived from the entries on each request.
 */
package com.fenbelio.history.domain.model;

import com.fenbelio.dashboard.domain.model.StrainGaugeReading;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Shot {

    private BreathingTrainingEntry firstEntry;
    private BreathingTrainingEntry lastEntry;
    private List<BreathingTrainingEntry> entries;
    private List<String> limits;
    /**
     * Only the first constructor sets this. The list constructor leaves it at 0.
     */
    private int numberOfShots;

    public Shot(BreathingTrainingEntry firstEntry, BreathingTrainingEntry lastEntry, int numberOfShots) {
        entries = new ArrayList<>();
        limits = new ArrayList<>();
        this.firstEntry = firstEntry;
        this.lastEntry = lastEntry;
        this.numberOfShots = numberOfShots;
    }

    /**
     * The list must not be empty, because the first and last entries are read at index 0 and at
     * size-1; an empty list throws IndexOutOfBoundsException. The passed list itself becomes
     * entries, so later addEntry calls also change the caller's list.
     */
    public Shot(List<BreathingTrainingEntry> breathingTrainingEntries) {
        entries = new ArrayList<>();
        limits = new ArrayList<>();
        entries = breathingTrainingEntries;
        firstEntry = breathingTrainingEntries.get(0);
        lastEntry = breathingTrainingEntries.get(breathingTrainingEntries.size() - 1);
    }

    public long getStartTime() {
        return firstEntry.getTimestamp();
    }

    public long getEndTime() {
        return lastEntry.getTimestamp();
    }

    public int getNumberOfShots() {
        return numberOfShots;
    }

    public String getStartTimeAsString() {
        return printTime(new Date(firstEntry.getTimestamp()));
    }

    public String getEndTimeAsString() {
        return printTime(new Date(lastEntry.getTimestamp()));
    }

    /**
     * Formats with a 24-hour clock in the default time zone. For example, 3,723,000 ms after the
     * epoch, in UTC, prints as 01:02:03.
     */
    private String printTime(Date date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
        return simpleDateFormat.format(date);
    }

    public void addEntry(BreathingTrainingEntry trainingEntry) {
        entries.add(trainingEntry);
    }

    public void addLimit(String limit) {
        limits.add(limit);
    }

    /**
     * Builds a new list holding each entry's breathing reading in entry order. It returns an empty
     * list when there are no entries.
     */
    public List<StrainGaugeReading> getBreathingPattern() {
        List<StrainGaugeReading> breathingValues = new ArrayList<>();
        for (BreathingTrainingEntry entry : entries)
            breathingValues.add(entry.getBreathing());

        return breathingValues;
    }

    public List<String> getBreathingPatternLimits() {
        return limits;
    }

    public List<BreathingTrainingEntry> getEntries() {
        return entries;
    }
}
