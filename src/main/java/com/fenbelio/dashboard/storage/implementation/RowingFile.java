/*
 * Appends one combined line of the latest heart rate, pace, stroke rate, coordinates and clock
 * time to Rowing.txt in a session directory. Each write overload caches one value. Heart-rate,
 * pace and stroke-rate updates then append a line built from all cached values, while a location
 * update only refreshes the cache. Lines are flushed one at a time, and save closes the writer, so
 * no write may follow it.
 */
package com.fenbelio.dashboard.storage.implementation;

import com.fenbelio.dashboard.domain.logic.implementation.Clock;
import com.fenbelio.dashboard.domain.model.Coordinates;
import com.fenbelio.dashboard.domain.model.HeartRate;
import com.fenbelio.dashboard.domain.model.LocationDTO;
import com.fenbelio.dashboard.domain.model.Pace;
import com.fenbelio.dashboard.domain.model.StrokeRate;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Locale;

public class RowingFile {

  public static final String FILENAME = "Rowing.txt";

  private FileWriter writer;
  private Clock clock;

  /**
   * These defaults let the first event produce a line before the other values have arrived; for
   * example, a first heart-rate update writes a line with zero pace and zero stroke rate.
   */
  private HeartRate lastHeartRate = HeartRate.Companion.bpm(0);
  /**
   * Starts non-null, so getLine formats lines from the first event on; lines are skipped only
   * while a location supplied null coordinates.
   */
  private Coordinates lastLocation = Coordinates.Companion.getNULL_COORDINATES();
  private Pace lastPace = Pace.Companion.fromMetersPerSecond(0.0f);
  private StrokeRate lastStrokeRate = new StrokeRate(0.0);

  public RowingFile(File sessionDirectory, Clock clock) throws IOException {
    File file = new File(sessionDirectory, FILENAME);
    this.writer = new FileWriter(file);
    this.clock = clock;
  }

  public void write(HeartRate heartRate) throws IOException {
    this.lastHeartRate = heartRate;
    write();
  }

  /**
   * Writes nothing itself, so a new position reaches the file only with the next heart-rate, pace
   * or stroke-rate update.
   */
  public void write(LocationDTO location) throws IOException {
    this.lastLocation = location.getCoordinates();
  }

  public void write(Pace pace) throws IOException {
    this.lastPace = pace;
    write();
  }

  public void write(StrokeRate strokeRate) throws IOException {
    this.lastStrokeRate = strokeRate;
    write();
  }

  public void save() throws IOException {
    writer.close();
  }

  /**
   * Flushing after each line keeps every written line on disk even if save is never reached.
   */
  private void write() throws IOException {
    String line = getLine();
    if (line != null) {
      writer.write(line);
      writer.flush();
    }
  }

  /**
   * Locale.US makes %f use a dot as the decimal separator whatever the device locale. The fields
   * are heart rate, raw pace, stroke rate, latitude, longitude and clock millis, and %f prints six
   * decimals.
   */
  private String getLine() {
    String line = null;
    if (lastLocation != null) {
      line = String.format(
          Locale.US,
          "%d %d %f %f %f %d\n",
          lastHeartRate.getValue(),
          lastPace.rawValue(),
          lastStrokeRate.getValue(),
          lastLocation.getLatitude(),
          lastLocation.getLongitude(),
          clock.currentTimeMillis()
      );
    }
    return line;
  }

}
