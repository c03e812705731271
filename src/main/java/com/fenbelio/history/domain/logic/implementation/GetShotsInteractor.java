/*
 * Finds shooting bouts in a recorded session's breathing log and hands them to a callback on the
 * UI thread. execute stores the request in fields and starts run on the executor, and a delayed
 * check may run it again in a second-try mode. run parses Breathing.txt and keeps the entries
 * marked for the breathing pattern. Outside biathlon it returns one whole-session shot; for
 * biathlon it finds breath-hold plateaus, turns them into shots through a sliding window, and
 * fills each shot with nearby entries and limit timestamps. The request values and run flags are
 * instance fields shared by all these steps, so one instance serves one request at a time.
 */
package com.fenbelio.history.domain.logic.implementation;

import com.fenbelio.dashboard.domain.model.Coordinates;
import com.fenbelio.dashboard.domain.model.StrainGaugeReading;
import com.fenbelio.dashboard.storage.interfaces.FileSystem;
import com.fenbelio.history.domain.logic.interfaces.GetShots;
import com.fenbelio.history.domain.model.BreathingTrainingEntry;
import com.fenbelio.history.domain.model.Shot;
import com.fenbelio.history.domain.model.SlidingWindowShotDetection;
import com.fenbelio.infrastructure.executor.interfaces.Delayed;
import com.fenbelio.infrastructure.executor.interfaces.Executor;
import com.fenbelio.infrastructure.executor.interfaces.Interactor;
import com.fenbelio.infrastructure.executor.interfaces.UIThread;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GetShotsInteractor implements GetShots, Interactor {

    private static final int MINIMUM_NUMBER_OF_SHOTS = 3;
    /**
     * Two consecutive readings count as the same level only if they differ by less than this
     * amount; the bounds are exclusive.
     */
    private static final int TOLERANCE = 20;
    private static final long MINIMUM_HOLDING_BREATH_TIME = 1_000;
    private static final long MINIMUM_SHOOTING_TIME = 13_000;
    private static final int SHOT_PADDING_LEFT = 3_000;
    private static final int SHOT_PADDING_RIGHT = 6_000;
    /**
     * Largest allowed gap between a candidate shot's start and the absolute selectedTime.
     */
    private static final int SHOT_TIME_TOLERANCE = 90_000;
    /**
     * Delay handed to Delayed before checking whether the first run is still marked as running.
     */
    private static final long SHOT_DETECTION_TIMEOUT = 3_000;

    private final FileSystem fileSystem;
    private final Executor executor;
    private final UIThread uiThread;
    private final Delayed delayed;

    private String sessionName;
    private Coordinates referenceLocation;
    private double minimumDistance;
    /**
     * Zero means entries are filtered by distance from referenceLocation. Any other value is an
     * offset that run turns into an absolute timestamp.
     */
    private long selectedTime;
    private GetShots.Callback callback;
    private boolean forBiathlon;
    /**
     * Holds the last kept entry earlier than the absolute selectedTime. resetData does not clear
     * it, so a value from an earlier request can remain.
     */
    private BreathingTrainingEntry firstEntryTime;
    /**
     * Set when run starts and cleared by resetData once a result is posted; the delayed retry
     * reads it to tell whether a result was delivered.
     */
    private boolean isStillRunning = false;
    private boolean secondTry = false;

    @Inject
    public GetShotsInteractor(FileSystem fileSystem, Executor executor, UIThread uiThread, Delayed delayed) {
        this.fileSystem = fileSystem;
        this.executor = executor;
        this.uiThread = uiThread;
        this.delayed = delayed;
    }

    @Override
    public void execute(String sessionName, Coordinates referenceLocation, double minimumDistance, final long selectedTime, boolean forBiathlon, Callback callback) {
        this.sessionName = sessionName;
        this.referenceLocation = referenceLocation;
        this.minimumDistance = minimumDistance;
        this.forBiathlon = forBiathlon;
        this.selectedTime = selectedTime;
        this.callback = callback;
        executor.run(this);
        // Schedules one retry check; the first run keeps going in parallel on the executor.
        delayed.execute(new Runnable() {
            @Override
            public void run() {
                if (isStillRunning) {
                    executor.run(new Interactor() {
                        @Override
                        public void run() {
                            synchronized (GetShotsInteractor.this) {
                                // run is synchronized, so this block waits until the first run
                                // releases the lock. A finished run has already called resetData,
                                // so the retry goes ahead only if the first run left without
                                // posting a result.
                                if (isStillRunning) {
                                    resetData();
                                    secondTry = true;
                                    // run adds the first entry's timestamp to selectedTime, so the
                                    // original offset captured by execute is restored before
                                    // running again.
                                    GetShotsInteractor.this.selectedTime = selectedTime;
                                    GetShotsInteractor.this.run();
                                }
                            }
                        }
                    });
                }
            }
        }, SHOT_DETECTION_TIMEOUT);
    }

    @Override
    public synchronized void run() {
        isStillRunning = true;
        try {
            List<Shot> shots = new ArrayList<>();
            List<BreathingTrainingEntry> trainingEntries = new ArrayList<>();
            // The log is read from the session folder; a missing file or an unparsable line ends
            // in notifyNoShots through the catch below.
            BufferedReader reader = new BufferedReader(
                    new FileReader(fileSystem.getFile(sessionName + File.separator + "Breathing.txt")));
            String newLine;
            BreathingTrainingEntryParser entryParser = new BreathingTrainingEntryParser();
            while ((newLine = reader.readLine()) != null) {
                BreathingTrainingEntry entry = entryParser.parse(newLine);
                if (entry.getForBreathingPattern()) {
                    if (selectedTime == 0) {
                        double distance = entry.getCoordinates().distanceTo(referenceLocation).meters();
                        if (distance <= minimumDistance) {
                            trainingEntries.add(entry);
                        }
                    } else {
                        trainingEntries.add(entry);
                        if (trainingEntries.size() == 1) {
                            // The first kept entry turns the offset into an absolute time. For
                            // example, offset 60000 and a first timestamp of 1000000 give 1060000.
                            selectedTime += entry.getBreathing().getTimestamp();
                        } else if (entry.getBreathing().getTimestamp() < selectedTime) {
                            // Each later entry before that time overwrites this field, so it ends
                            // as the last entry before the selected moment.
                            firstEntryTime = entry;
                        }
                    }
                }
            }
            // Without biathlon, no plateau detection is done: the whole kept range becomes a
            // single shot with count 0.
            if (!forBiathlon && trainingEntries.size() > 0) {
                shots.add(new Shot(trainingEntries.get(0), trainingEntries.get(trainingEntries.size() - 1), 0));
                notifyShots(shots);
            } else if (trainingEntries.size() > 0) {
                List<BreathingTrainingEntry> trainingLimits = detectPotentialShots(trainingEntries);
                // On the second try filtering is skipped, so shots stays empty and the fallback
                // below applies.
                if (!secondTry) { shots = filterData(trainingLimits); }
                if (shots.size() == 0) {
                    if (selectedTime != 0) {
                        // Fallback shot with count 1 from the entry just before the selected time
                        // to the end of the log. It is used only when the selected time gives it a
                        // nonzero length.
                        Shot shot = new Shot(firstEntryTime, trainingEntries.get(trainingEntries.size() - 1), 1);
                        if (shot.getEndTime() != shot.getStartTime()) { shots.add(shot); }
                    }
                }
                // The whole-session shot is always appended last, after any detected or fallback
                // shots.
                shots.add(new Shot(trainingEntries.get(0), trainingEntries.get(trainingEntries.size() - 1), 0));
                fillShots(shots, trainingEntries, trainingLimits);
                notifyShots(shots);
            } else {
                notifyNoShots();
            }

        } catch (IOException | ParseException e) {
            notifyNoShots();
        }
    }

    /**
     * Each limit is the first entry of a plateau of steady readings that lasted longer than
     * MINIMUM_HOLDING_BREATH_TIME. The reading that breaks the plateau ends it. A plateau still
     * open at the end of the list is never added.
     */
    private List<BreathingTrainingEntry> detectPotentialShots(List<BreathingTrainingEntry> trainingEntries) {
        List<BreathingTrainingEntry> trainingLimits = new ArrayList<>();
        boolean canStart = false;
        BreathingTrainingEntry startingEntry = null;
        int shotCounter = 0;
        int threshold = 0;
        for (BreathingTrainingEntry trainingEntry : trainingEntries) {
            StrainGaugeReading breathing = trainingEntry.getBreathing();
            // The first reading is compared against a threshold of 0, so it only opens a plateau
            // if its value is within TOLERANCE of zero.
            if (breathing.getValue() > threshold - TOLERANCE && breathing.getValue() < threshold + TOLERANCE) {
                if (!canStart) {
                    canStart = true;
                    startingEntry = trainingEntry;
                    shotCounter = 0;
                } else {
                    shotCounter++;
                }
            } else {
                if (canStart) {
                    // For example, values 505 at time 600, 510 at 1200, then 560 at 1800: the
                    // plateau started at 600, the counter is 1, and 1800 - 600 = 1200 > 1000, so
                    // the entry at 600 becomes a limit.
                    if (breathing.getTimestamp() - startingEntry.getBreathing().getTimestamp() > MINIMUM_HOLDING_BREATH_TIME
                        && shotCounter != 0) trainingLimits.add(startingEntry);
                }
                canStart = false;
            }
            // Each reading becomes the reference for the next one, so the band follows slow drift.
            threshold = breathing.getValue();
        }
        return trainingLimits;
    }

    /**
     * Removes rejected limits from the caller's list in place. fillShots later labels only the
     * limits that remain.
     */
    private List<Shot> filterData(List<BreathingTrainingEntry> trainingLimits) {
        SlidingWindowShotDetection detection = new SlidingWindowShotDetection(MINIMUM_NUMBER_OF_SHOTS);
        ArrayList<Shot> shots = new ArrayList<>();
        // Too few breath-hold limits to fill the detection window: no shot can be counted
        if (trainingLimits.size() <= MINIMUM_NUMBER_OF_SHOTS) return shots;
        for (int i = 0; i < MINIMUM_NUMBER_OF_SHOTS - 1; i++) {
            detection.add(trainingLimits.get(i));
        }
        if (detection.firstLimitIsValid()) {
            detection.setPotentialShotStart(trainingLimits.get(0));
        } else {
            trainingLimits.remove(trainingLimits.get(0));
        }
        if (trainingLimits.size() <= MINIMUM_NUMBER_OF_SHOTS) return shots;
        int i = MINIMUM_NUMBER_OF_SHOTS - 1;
        // The loop stops before the last limit, which is handled separately after it; removals
        // inside the loop shift later limits to lower indexes.
        while (i < trainingLimits.size() - 1) {
            BreathingTrainingEntry previousLimit = trainingLimits.get(i - 1);
            detection.add(trainingLimits.get(i));
            addShotIfValid(detection, shots);
            if (detection.limitIsValid()) {
                if (detection.getPotentialShotEnd() != null && i == MINIMUM_NUMBER_OF_SHOTS - 1) {
                    trainingLimits.remove(trainingLimits.get(0));
                    detection.reset();
                } else if (detection.getPotentialShotEnd() != null && detection.getPotentialShotStart() == null) {
                    detection.reset();
                }
            } else {
                // Invalid limit: reset the shot count and drop the previous limit
                detection.setShotCount(0);
                trainingLimits.remove(previousLimit);
                if (i == MINIMUM_NUMBER_OF_SHOTS - 1) trainingLimits.remove(trainingLimits.get(0));
            }
            i++;
        }
        // The window's previous last entry is kept so it can be dropped together with the final
        // limit when that limit turns out invalid.
        BreathingTrainingEntry oldLastEntry = detection.getLastEntry();
        BreathingTrainingEntry lastEntry = trainingLimits.get(trainingLimits.size() - 1);
        detection.add(lastEntry);
        if (!detection.limitIsValid()) {
            trainingLimits.remove(oldLastEntry);
            trainingLimits.remove(lastEntry);
        } else if (!detection.lastLimitIsValid()) {
            trainingLimits.remove(lastEntry);
        }
        addShotIfValid(detection, shots);
        return shots;
    }

    /**
     * A completed window becomes a shot only if it spans more than MINIMUM_SHOOTING_TIME and
     * counts more than MINIMUM_NUMBER_OF_SHOTS. For example, a start at 100000 and an end at
     * 115000 pass the span check, since 15000 > 13000.
     */
    private void addShotIfValid(SlidingWindowShotDetection detection, List<Shot> shots) {
        if (detection.getPotentialShotStart() != null && detection.getPotentialShotEnd() != null) {
            if (detection.getPotentialShotEnd().getBreathing().getTimestamp() - detection.getPotentialShotStart().getBreathing().getTimestamp()
                > MINIMUM_SHOOTING_TIME
                && detection.getShotCount() > MINIMUM_NUMBER_OF_SHOTS) {
                if (selectedTime != 0) {
                    // Uses the start entry's own timestamp, not its breathing reading's timestamp,
                    // against the absolute selectedTime.
                    long interval = Math.abs(detection.getPotentialShotStart().getTimestamp() - selectedTime);
                    if (interval < SHOT_TIME_TOLERANCE) {
                        shots.add(
                                new Shot(detection.getPotentialShotStart(), detection.getPotentialShotEnd(), detection.getShotCount()));
                    }
                } else {
                    shots.add(new Shot(detection.getPotentialShotStart(), detection.getPotentialShotEnd(), detection.getShotCount()));
                }
            }
            // The window is reset whenever both ends are set, whether or not the shot was
            // accepted.
            detection.reset();
        }
    }

    /**
     * Gives each shot the entries inside its padded time window and records, as text, the
     * timestamps of the remaining limits that fall inside it.
     */
    private void fillShots(List<Shot> shots, List<BreathingTrainingEntry> trainingEntries, List<BreathingTrainingEntry> trainingLimits) {
        for (Shot shot : shots) {
            long startTimestamp = shot.getStartTime() - SHOT_PADDING_LEFT;
            long endTimestamp = shot.getEndTime() + SHOT_PADDING_RIGHT;
            for (BreathingTrainingEntry entry : trainingEntries) {
                long trainingEntryTimestamp = entry.getBreathing().getTimestamp();
                // Bounds are exclusive. A shot from 100000 to 120000 collects entries strictly
                // between 97000 and 126000.
                if (trainingEntryTimestamp > startTimestamp && trainingEntryTimestamp < endTimestamp) {
                    shot.addEntry(entry);
                    if (trainingLimits.contains(entry)) {
                        shot.addLimit(Long.toString(entry.getBreathing().getTimestamp()));
                    }
                }
            }
        }
    }

    private void notifyShots(final List<Shot> shots) {
        uiThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onShotsReady(shots);
            }
        });
        // Runs on the worker thread right after posting, so isStillRunning is already cleared
        // before the callback runs on the UI thread.
        resetData();
    }

    private void notifyNoShots() {
        uiThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onNoShotsFound();
            }
        });
        resetData();
    }

    private void resetData() {
        isStillRunning = false;
        secondTry = false;
    }
}
