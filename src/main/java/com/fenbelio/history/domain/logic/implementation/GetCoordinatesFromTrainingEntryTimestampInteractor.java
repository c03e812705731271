/*
 * Finds the coordinates of the first training entry at or after a given time in a session, reading
 * the session's ForceCurve.txt line by line off the caller's thread. execute stores the session
 * name, timestamp and callback in fields and hands the object to the executor, which calls run.
 * run parses each line with RowingTrainingEntryParser and posts either the found coordinates or a
 * no-coordinates result to the UI thread.
 */
package com.fenbelio.history.domain.logic.implementation;

import com.fenbelio.dashboard.domain.model.Coordinates;
import com.fenbelio.dashboard.storage.interfaces.FileSystem;
import com.fenbelio.history.domain.logic.interfaces.GetCoordinatesFromTrainingEntryTimestamp;
import com.fenbelio.history.domain.model.RowingTrainingEntry;
import com.fenbelio.infrastructure.executor.interfaces.Executor;
import com.fenbelio.infrastructure.executor.interfaces.Interactor;
import com.fenbelio.infrastructure.executor.interfaces.UIThread;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import javax.inject.Inject;

public class GetCoordinatesFromTrainingEntryTimestampInteractor
    implements GetCoordinatesFromTrainingEntryTimestamp, Interactor {

  private final FileSystem fileSystem;
  private final Executor executor;
  private final UIThread uiThread;

  /**
   * Per-call state written by execute and read by run on the executor's thread; a second execute
   * before run starts overwrites it.
   */
  private String sessionName;
  private long timestamp;
  private GetCoordinatesFromTrainingEntryTimestamp.Callback callback;

  @Inject
  public GetCoordinatesFromTrainingEntryTimestampInteractor(FileSystem fileSystem, Executor executor,
                                                            UIThread uiThread) {
    this.fileSystem = fileSystem;
    this.executor = executor;
    this.uiThread = uiThread;
  }

  @Override
  public void execute(String sessionName, long timestamp, Callback callback) {
    this.sessionName = sessionName;
    this.timestamp = timestamp;
    this.callback = callback;
    executor.run(this);
  }

  @Override
  public void run() {
    BufferedReader reader = null;
    try {
      reader = new BufferedReader(
          new FileReader(
              fileSystem.getFile(sessionName + File.separator + "ForceCurve.txt")
          )
      );
      RowingTrainingEntryParser parser = new RowingTrainingEntryParser();
      String line;
      while ((line = reader.readLine()) != null) {
        RowingTrainingEntry entry = parser.parse(line);
        // The first line in file order whose timestamp is at or after the target wins: with target
        // 1500 and entries at 1000, 2000 and 3000, the 2000 entry's coordinates are returned.
        if (entry.getTimestamp() >= timestamp) {
          notifyCoordinatesForTimestamp(entry.getCoordinates());
          // Closed here because the early return skips the close at the end of run.
          closeReader(reader);
          return;
        }
      }
      // Reached when no entry is at or after the timestamp, including an empty file.
      notifyError();
    } catch (Exception e) {
      // Any exception while opening, reading or parsing is reported as no coordinates and is not
      // rethrown.
      notifyError();
    }
    // reader stays null if the file could not be opened, so only an opened reader is closed.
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
   * The callback runs through post on the UI thread, not on the executor thread that read the
   * file.
   */
  private void notifyCoordinatesForTimestamp(final Coordinates coordinates) {
    uiThread.post(new Runnable() {
      @Override
      public void run() {
        callback.onCoordinatesReady(coordinates);
      }
    });
  }

  private void notifyError() {
    uiThread.post(new Runnable() {
      @Override
      public void run() {
        callback.onNoCoordinates();
      }
    });
  }
}
