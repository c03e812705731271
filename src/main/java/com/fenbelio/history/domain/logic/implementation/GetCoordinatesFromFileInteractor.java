package com.fenbelio.history.domain.logic.implementation;

import android.support.annotation.NonNull;

import com.fenbelio.dashboard.domain.model.Coordinates;
import com.fenbelio.dashboard.storage.interfaces.FileSystem;
import com.fenbelio.history.domain.logic.interfaces.GetCoordinatesFromFile;
import com.fenbelio.infrastructure.executor.interfaces.Executor;
import com.fenbelio.infrastructure.executor.interfaces.Interactor;
import com.fenbelio.infrastructure.executor.interfaces.UIThread;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Reads a session's Breathing.txt on the executor and posts the result to the UI thread. Request
 * parameters live in fields between execute() and run(), so an instance serves one request at a
 * time.
 */
public class GetCoordinatesFromFileInteractor implements GetCoordinatesFromFile, Interactor {

  private final FileSystem fileSystem;
  private final Executor executor;
  private final UIThread uiThread;

  private String sessionName;
  private boolean summary;
  private GetCoordinatesFromFile.Callback callback;

  @Inject
  public GetCoordinatesFromFileInteractor(FileSystem fileSystem, Executor executor,
                                          UIThread uiThread) {
    this.fileSystem = fileSystem;
    this.executor = executor;
    this.uiThread = uiThread;
  }

  @Override
  public void execute(@NonNull String sessionName, boolean summary,
                      @NonNull GetCoordinatesFromFile.Callback callback) {
    // Stored before scheduling because run() reads these fields on the executor thread.
    this.sessionName = sessionName;
    this.summary = summary;
    this.callback = callback;
    executor.run(this);
  }

  @Override
  public void run() {
    try (BufferedReader reader = new BufferedReader(
          new FileReader(
              fileSystem.getFile(sessionName + File.separator + "Breathing.txt")
          )
      )) {
      BreathingTrainingEntryParser parser = new BreathingTrainingEntryParser();
      Summarizer<Coordinates> summarizer = getSummarizer();
      String line;
      while ((line = reader.readLine()) != null) {
        summarizer.add(parser.parse(line).getCoordinates());
      }
      // This local shadows the boolean field; getSummarizer() has already read the field by this
      // point.
      List<Coordinates> summary = summarizer.getSummary();
      if (summary.size() > 0) {
        // If every point is (0, 0), the list is delivered unchanged instead of being filtered to
        // empty. For example, [(0,0),(0,0)] is passed through as is, while [(0,0),(1,2)] becomes
        // [(1,2)].
        if (getCountNullCoordinates(summary) == summary.size()) {
          notifyData(summary);
        } else {
          notifyData(removeNullCoordinatesFromList(summary));
        }
      } else {
        notifyNoData();
      }
    } catch (IOException | ParseException e) {
      // A missing file or any unparseable line ends the read with onNoData, and lines already read
      // are discarded.
      notifyNoData();
    }
  }

  private Summarizer<Coordinates> getSummarizer() {
    if (summary) {
      return new Summarizer<>(24);
    } else {
      return new Summarizer<>();
    }
  }

  private int getCountNullCoordinates(List<Coordinates> coordinatesList) {
    // Collections.frequency uses equals(), and with() creates a new object, so the count is
    // nonzero only if Coordinates compares by value.
    return Collections.frequency(coordinatesList, Coordinates.Companion.with(0.0, 0.0));
  }

  private List<Coordinates> removeNullCoordinatesFromList(List<Coordinates> coordinatesList) {
    List<Coordinates> clearCoordinatesList = new ArrayList<>();
    for (Coordinates coordinates : coordinatesList) {
      if (!coordinates.equals(Coordinates.Companion.with(0.0, 0.0))) {
        clearCoordinatesList.add(coordinates);
      }
    }
    return clearCoordinatesList;
  }

  private void notifyNoData() {
    uiThread.post(new Runnable() {
      @Override
      public void run() {
        callback.onNoData();
      }
    });
  }

  private void notifyData(final List<Coordinates> coordinates) {
    uiThread.post(new Runnable() {
      @Override
      public void run() {
        callback.onCoordinatesLoaded(coordinates);
      }
    });
  }
}
