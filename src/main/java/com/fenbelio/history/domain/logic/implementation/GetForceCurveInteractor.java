/*
 * Loads a recorded session's force-curve data in the background and posts it to the UI thread. If
 * the session has a non-empty two-sensor file, each line is parsed into two readings that feed
 * separate Summarizer instances, and both summaries are delivered together. Otherwise
 * ForceCurve.txt is read, one summary is built, and the timestamp of each stroke's first reading
 * is collected with it. execute stores the session and callback and hands the object to the
 * executor, which calls run. An empty summary or any exception ends in onNoForceCurve.
 */
package com.fenbelio.history.domain.logic.implementation;

import com.fenbelio.dashboard.domain.model.StrainGaugeReading;
import com.fenbelio.dashboard.storage.implementation.TwoSensorsFile;
import com.fenbelio.dashboard.storage.interfaces.FileSystem;
import com.fenbelio.history.domain.logic.interfaces.GetForceCurve;
import com.fenbelio.history.domain.model.RowingTrainingEntry;
import com.fenbelio.history.domain.model.TwoSensorsTrainingEntry;
import com.fenbelio.infrastructure.executor.interfaces.Executor;
import com.fenbelio.infrastructure.executor.interfaces.Interactor;
import com.fenbelio.infrastructure.executor.interfaces.UIThread;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GetForceCurveInteractor implements GetForceCurve, Interactor {

  private final FileSystem fileSystem;
  private final Executor executor;
  private final UIThread uiThread;

  private String sessionName;
  private Callback callback;

  /**
   * Stroke number of the previous line, used to detect a new stroke. The starting value of -1
   * makes the first line count as a new stroke unless its own number is -1. As a field, it is not
   * reset between runs of the same instance.
   */
  private int lastStrokeNumber = -1;

  @Inject
  public GetForceCurveInteractor(FileSystem fileSystem,
                                 Executor executor,
                                 UIThread uiThread) {
    this.fileSystem = fileSystem;
    this.executor = executor;
    this.uiThread = uiThread;
  }

  @Override
  public void execute(String sessionName, Callback callback) {
    this.sessionName = sessionName;
    this.callback = callback;
    executor.run(this);
  }

  @Override
  public void run() {
    BufferedReader reader = null;
    try {
      File twoSensorsFile = fileSystem.getFile(
          sessionName + File.separator + TwoSensorsFile.Companion.getFILENAME());
      // A missing or zero-length two-sensor file falls back to the single-sensor ForceCurve.txt.
      if (twoSensorsFile.exists() && twoSensorsFile.length() > 0) {
        reader = new BufferedReader(new FileReader(twoSensorsFile));
        TwoSensorsTrainingEntryParser parser =
            new TwoSensorsTrainingEntryParser();

        // One summarizer per sensor; each parsed line adds one reading to each.
        Summarizer<StrainGaugeReading> rowing1Summarizer = new Summarizer<>();
        Summarizer<StrainGaugeReading> rowing2Summarizer = new Summarizer<>();
        String line;
        while ((line = reader.readLine()) != null) {
          TwoSensorsTrainingEntry entry = parser.parse(line);
          rowing1Summarizer.add(entry.getRowing1());
          rowing2Summarizer.add(entry.getRowing2());
        }
        // Both sensors must produce a non-empty summary, otherwise the whole result is reported as
        // no force curve. The summaries are copied into new lists before posting.
        if (rowing1Summarizer.getSummary().size() > 0 && rowing2Summarizer.getSummary().size() > 0) {
          notifyForceCurves(new ArrayList<>(rowing1Summarizer.getSummary()),
              new ArrayList<>(rowing2Summarizer.getSummary()));
        } else {
          notifyError();
        }
      } else {
        File forceCurveFile = fileSystem
            .getFile(sessionName + File.separator + "ForceCurve.txt");
        reader = new BufferedReader(new FileReader(forceCurveFile));
        RowingTrainingEntryParser parser = new RowingTrainingEntryParser();
        Summarizer<StrainGaugeReading> summarizer = new Summarizer<>();
        List<Long> timestamps = new ArrayList<>();
        String line;
        while ((line = reader.readLine()) != null) {
          RowingTrainingEntry entry = parser.parse(line);
          summarizer.add(entry.getRowing());
          // A timestamp is kept only when the stroke number changes. For stroke numbers
          // 1,1,2,2,2,3, three timestamps are kept: those of the first reading of strokes 1, 2 and
          // 3.
          if (entry.getStrokeNumber() != lastStrokeNumber) {
            timestamps.add(entry.getRowing().getTimestamp());
          }
          lastStrokeNumber = entry.getStrokeNumber();
        }
        // Only an empty summary triggers the error; the timestamps list is sent as collected.
        if (summarizer.getSummary().size() > 0) {
          notifyForceCurve(new ArrayList<>(summarizer.getSummary()), timestamps);
        } else {
          notifyError();
        }
      }
    } catch (Exception e) {
      // Any exception while opening, reading or parsing either file becomes onNoForceCurve.
      notifyError();
    }

    // Single close point for both branches; reader stays null if no file was opened.
    if (reader != null) {
      closeReader(reader);
    }
  }

  private void closeReader(BufferedReader reader) {
    try {
      reader.close();
    } catch (IOException e) {
      // Nothing to do
    }
  }

  /**
   * Delivers the single-sensor result on the UI thread, with one timestamp per detected stroke
   * start.
   */
  private void notifyForceCurve(final List<StrainGaugeReading> forceCurve, final List<Long> timestamps) {
    uiThread.post(new Runnable() {
      @Override
      public void run() {
        callback.onForceCurveReady(forceCurve, timestamps);
      }
    });
  }

  /**
   * Delivers the two per-sensor summaries on the UI thread, rowing1 first.
   */
  private void notifyForceCurves(final List<StrainGaugeReading> forceCurves1,
                                 final List<StrainGaugeReading> forceCurves2) {
    uiThread.post(new Runnable() {
      @Override
      public void run() {
        callback.onForceCurvesReady(forceCurves1, forceCurves2);
      }
    });
  }

  private void notifyError() {
    uiThread.post(new Runnable() {
      @Override
      public void run() {
        callback.onNoForceCurve();
      }
    });
  }
}
