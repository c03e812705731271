/*
 * Gathers session-level values into an in-memory SessionSummary and writes it as a single Gson
 * JSON document to Summary.txt only on save. The constructors open the file and stamp the start
 * time from the clock. The update methods touch only the in-memory summary, and save stamps the
 * end time, serializes, and closes the writer, so it must be the last call.
 */
package com.fenbelio.dashboard.storage.implementation;

import com.google.gson.Gson;
import com.fenbelio.dashboard.domain.logic.implementation.Clock;
import com.fenbelio.dashboard.domain.model.Distance;
import com.fenbelio.dashboard.domain.model.Flow;
import com.fenbelio.dashboard.domain.model.HeartRate;
import com.fenbelio.dashboard.domain.model.Pace;
import com.fenbelio.dashboard.domain.model.SessionSummary;
import com.fenbelio.dashboard.domain.model.StrokeRate;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class SessionSummaryFile {

  public static final String SESSION_SUMMARY_FILENAME = "Summary.txt";

  private FileWriter writer;
  private SessionSummary sessionSummary;
  private Clock clock;

  public SessionSummaryFile(File sessionDirectory, Clock clock) throws IOException {
    this.clock = clock;
    File file = new File(sessionDirectory, getFileName());
    // FileWriter creates or truncates the file at once, so the file stays empty until save.
    this.writer = new FileWriter(file);
    this.sessionSummary = new SessionSummary(clock.currentTimeMillis());
  }

  public SessionSummaryFile(File sessionDirectory, Clock clock, float percentageOfTotalTimePerZone[]) throws IOException {
    this.clock = clock;
    File file = new File(sessionDirectory, getFileName());
    this.writer = new FileWriter(file);
    this.sessionSummary = new SessionSummary(clock.currentTimeMillis(), percentageOfTotalTimePerZone);
  }

  public void writePace(Pace pace) {
    this.sessionSummary.updatePace(pace);
  }

  public void writeStrokeRate(StrokeRate strokeRate) {
    this.sessionSummary.updateStrokeRate(strokeRate);
  }

  public void writeHeartRate(HeartRate heartRate) {
    this.sessionSummary.updateHeartRate(heartRate);
  }

  public void writeDistance(Distance distance) {
    this.sessionSummary.updateTotalDistance(distance);
  }

  /**
   * The average flow is discarded; nothing in the summary changes.
   */
  public void writePersonalPower(Flow flow) {}

  public void writeActiveTime(String activeTime){
    this.sessionSummary.updateTotalActiveTime(activeTime);
  }

  /**
   * The end time is read at the moment of saving, so the recorded session runs up to this call.
   */
  public void save() throws IOException {
    sessionSummary.endSession(clock.currentTimeMillis());
    String summaryJson = new Gson().toJson(sessionSummary);
    writer.write(summaryJson);
    writer.flush();
    writer.close();
  }

  public String getFileName() {
    return SESSION_SUMMARY_FILENAME;
  }

}
