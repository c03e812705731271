/*
 * Records one training session by forwarding every metric to a SessionLog that lives between start
 * and end. start creates a directory named after the given seconds and opens a SessionLog on it,
 * each metric method delegates to the matching write call, and end writes the active time, saves,
 * and drops the log. Before start, after end, or when the directory could not be made, calls go to
 * SessionLog.NULL_SESSION_LOG.
 */
package com.fenbelio.dashboard.domain.logic.implementation;

import android.support.annotation.NonNull;

import com.fenbelio.dashboard.domain.logic.interfaces.LogSession;
import com.fenbelio.dashboard.domain.model.Acceleration;
import com.fenbelio.dashboard.domain.model.BreathRate;
import com.fenbelio.dashboard.domain.model.Distance;
import com.fenbelio.dashboard.domain.model.Flow;
import com.fenbelio.dashboard.domain.model.HRV;
import com.fenbelio.dashboard.domain.model.HeartRate;
import com.fenbelio.dashboard.domain.model.LocationDTO;
import com.fenbelio.dashboard.domain.model.Pace;
import com.fenbelio.dashboard.domain.model.Sensor;
import com.fenbelio.dashboard.domain.model.StrainGaugeReading;
import com.fenbelio.dashboard.domain.model.Stroke;
import com.fenbelio.dashboard.domain.model.StrokeRate;
import com.fenbelio.dashboard.storage.exception.DirectoryNotCreatedException;
import com.fenbelio.dashboard.storage.implementation.SessionLog;
import com.fenbelio.dashboard.storage.interfaces.FileSystem;
import com.fenbelio.settings.domain.logic.interfaces.GetFlowCalibrationValues;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

public class LogSessionInFile implements LogSession {

    private FileSystem fileSystem;

    /**
     * Current target for all writes; it is never null, since it is set to NULL_SESSION_LOG at
     * construction, on a failed start and after end.
     */
    private SessionLog log;
    private Clock clock;
    private GetFlowCalibrationValues getFlowCalibrationValues;

    @Inject
    public LogSessionInFile(FileSystem fileSystem, Clock clock, GetFlowCalibrationValues getFlowCalibrationValues) {
        this.fileSystem = fileSystem;
        this.clock = clock;

        log = SessionLog.NULL_SESSION_LOG;
        this.getFlowCalibrationValues = getFlowCalibrationValues;
    }

    /**
     * The directory name is the decimal form of seconds, so 1500000000 gives "1500000000". start
     * does not save a log that is already open, so calling it twice without end replaces the
     * earlier log unsaved.
     */
    @Override
    public void start(long seconds) {
        try {
            File sessionDirectory = fileSystem.makeDirectoryWithName(Long.toString(seconds));
            log = new SessionLog(sessionDirectory, clock);
        } catch (DirectoryNotCreatedException | IOException e) {
            log = SessionLog.NULL_SESSION_LOG;
        }
    }

    /**
     * Active time is written before save, and the reset afterwards sends later metric calls to the
     * null log until the next start.
     */
    @Override
    public void end(long secondsNow, String activeTime) {
        log.writeActiveTime(activeTime);
        log.save();
        log = SessionLog.NULL_SESSION_LOG;
    }

    @Override
    public void strokeRate(@NonNull StrokeRate strokeRate, @NonNull StrokeRate meanStrokeRate) {
        log.writeStrokeRate(strokeRate, meanStrokeRate);
    }

    @Override
    public void heartRate(@NonNull HeartRate heartRate, @NonNull HeartRate meanHeartRate) {
        log.writeHeartRate(heartRate, meanHeartRate);
    }

    @Override
    public void location(@NonNull LocationDTO location) {
        log.writeLocation(location);
    }

    @Override
    public void pace(@NonNull Pace pace, @NonNull Pace meanPace) {
        log.writePace(pace, meanPace);
    }

    @Override
    public void acceleration(@NonNull Acceleration acceleration) {
        log.writeAcceleration(acceleration);
    }

    /**
     * This LogSession method logs a reading with no sensor, while strainGaugeReading below logs it
     * together with its Sensor.
     */
    @Override
    public void straingGaugeReading(@NonNull StrainGaugeReading reading) {
        log.writeStrainGaugeReading(reading);
    }

    @Override
    public void strainGaugeReading(@NonNull StrainGaugeReading reading, Sensor sensor) {
        log.writeStrainGaugeReadingForSensor(reading, sensor);
    }

    @Override
    public void stroke(Stroke stroke) {
        log.writeStroke(stroke);
    }

    @Override
    public void flow(@NonNull Flow flow, @NonNull Flow meanFlow) {
        log.writeFlow(flow, meanFlow);
    }

    @Override
    public void breathRate(@NonNull BreathRate breathRate) {
        log.writeBreathRate(breathRate);
    }

    @Override
    public void hrv(@NonNull HRV hrv) {
        log.writeHRV(hrv);
    }

    @Override
    public void distance(@NonNull Distance distance) {
        log.writeDistance(distance);
    }

}
