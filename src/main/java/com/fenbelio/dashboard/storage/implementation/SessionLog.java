/*
 * Fans session measurements out to per-feature files and a summary file in one session directory,
 * catching and discarding their IOExceptions so callers handle no I/O errors. Heart rate,
 * location, strain gauge, flow, breath rate and HRV go to the breathing file. Pace, distance and
 * acceleration go to their own files, and averages and distance also update the summary.
 * Stroke-rate, stroke and per-sensor strain-gauge calls do nothing. save closes every file and is
 * meant to be the last call.
 */
package com.fenbelio.dashboard.storage.implementation;

import com.fenbelio.dashboard.domain.logic.implementation.Clock;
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

import java.io.File;
import java.io.IOException;

public class SessionLog {

  /**
   * Built by the private constructor, so all file fields are null. Each public method is either
   * overridden as empty, already empty in this class, or (writeActiveTime) null-checked, so calls
   * on this instance never reach those fields.
   */
  public static final SessionLog NULL_SESSION_LOG = new NullSessionLog();

  /**
   * Summary
   */
  private SessionSummaryFile sessionSummaryFile;
  /**
   * Features
   */
  private PaceFile paceFile;
  private DistanceFile distanceFile;
  private AccelerationFile accelerationFile;
  private BreathingFile breathingFile;

  /**
   * Files are opened in this order in parentSession, and an IOException from any of them
   * propagates out of the constructor. The summary records its start time here.
   */
  public SessionLog(File parentSession, Clock clock) throws IOException {
    this.sessionSummaryFile = new SessionSummaryFile(parentSession, clock);
    this.paceFile = new PaceFile(parentSession, clock);
    this.distanceFile = new DistanceFile(parentSession, clock);
    this.accelerationFile = new AccelerationFile(parentSession, clock);
    this.breathingFile = new BreathingFile(parentSession, clock);
  }

  /**
   * Same as the other constructor, except the zone percentages are handed to the summary file.
   */
  public SessionLog(File parentSession, Clock clock, float percentageOfTotalTimePerZone[]) throws
      IOException {
    this.sessionSummaryFile = new SessionSummaryFile(parentSession, clock, percentageOfTotalTimePerZone);
    this.paceFile = new PaceFile(parentSession, clock);
    this.distanceFile = new DistanceFile(parentSession, clock);
    this.accelerationFile = new AccelerationFile(parentSession, clock);
    this.breathingFile = new BreathingFile(parentSession, clock);
  }

  private SessionLog() {
  }

  /**
   * The average goes only to the in-memory summary and the current value goes to the breathing
   * file.
   */
  public void writeHeartRate(HeartRate heartRate, HeartRate averageHeartRate) {
    try {
      sessionSummaryFile.writeHeartRate(averageHeartRate);
      breathingFile.write(heartRate);
    } catch (IOException e) {
      // TODO: Log exception
    }
  }

  public void writeLocation(LocationDTO location) {
    try {
      breathingFile.write(location);
    } catch (IOException e) {
      // TODO: Log exception
    }
  }

  public void writePace(Pace currentPace, Pace averagePace) {
    try {
      sessionSummaryFile.writePace(averagePace);
      paceFile.write(currentPace);
    } catch (IOException e) {
      // TODO: Log exception
    }
  }

  /**
   * Both arguments are discarded; no file receives stroke rate from this class.
   */
  public void writeStrokeRate(StrokeRate currentStrokeRate, StrokeRate sessionStrokeRate) {}

  public void writeDistance(Distance distance) {
    try {
      sessionSummaryFile.writeDistance(distance);
      distanceFile.write(distance);
    } catch (IOException e) {
      // TODO: Log exception
    }
  }


  public void writeAcceleration(Acceleration acceleration) {
    try {
      accelerationFile.write(acceleration);
    } catch (IOException e) {
      // TODO: Log exception
    }
  }

  public void writeStroke(Stroke stroke) {
  }

  public void writeStrainGaugeReading(StrainGaugeReading strainGaugeReading) {
    try {
      breathingFile.write(strainGaugeReading);
    } catch (IOException e) {
      // TODO: Log exception
    }
  }

  public void writeStrainGaugeReadingForSensor(StrainGaugeReading strainGaugeReading, Sensor sensor) {

  }

  /**
   * The summary call runs only if the breathing write did not throw.
   */
  public void writeFlow(Flow flow, Flow averageFlow) {
    try {
      breathingFile.write(flow);
      sessionSummaryFile.writePersonalPower(averageFlow);
    } catch (IOException e) {
      // TODO: Log exception
    }
  }

  public void writeBreathRate(BreathRate breathRate) {
    try {
      breathingFile.write(breathRate);
    } catch (IOException e) {
      // TODO: Log exception
    }
  }

  public void writeHRV(HRV hrv) {
    try {
      breathingFile.write(hrv);
    } catch (IOException e) {
      // TODO: Log exception
    }
  }

  /**
   * An IOException from one save skips the ones after it. The summary JSON is written only in its
   * own save, so it appears only when the four earlier saves succeed.
   */
  public void save() {
    try {
      breathingFile.save();
      paceFile.save();
      distanceFile.save();
      accelerationFile.save();
      sessionSummaryFile.save();
    } catch (IOException e) {
      // TODO: Log exception
    }
  }

  /**
   * The null check covers NULL_SESSION_LOG, which does not override this method.
   */
  public void writeActiveTime(String activeTime) {
    if(sessionSummaryFile != null) {
      sessionSummaryFile.writeActiveTime(activeTime);
    }
  }

  private static class NullSessionLog extends SessionLog {
    @Override
    public void writeHeartRate(HeartRate heartRate, HeartRate averageHeartRate) {
    }

    @Override
    public void writeLocation(LocationDTO location) {
    }

    @Override
    public void writePace(Pace currentPace, Pace sessionPace) {
    }

    @Override
    public void writeDistance(Distance distance) {
    }

    @Override
    public void writeAcceleration(Acceleration acceleration) {
    }

    @Override
    public void writeStrainGaugeReading(StrainGaugeReading strainGaugeReading) {
    }

    @Override
    public void writeFlow(Flow flow, Flow averageFlow) {
    }

    @Override
    public void writeBreathRate(BreathRate breathRate) {
    }

    @Override
    public void writeHRV(HRV hrv) {
    }

    @Override
    public void save() {
    }
  }

}
