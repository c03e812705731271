/*
 * Converts a recorded session's Breathing.txt into an XML file on a background executor and
 * reports the result on the UI thread. execute stores the session and callback in fields and hands
 * this object to the executor, which later calls run, so a second execute before run overwrites
 * the first request. run resets the session's tmp folder, parses each line and writes it to the
 * XML file, then posts either the saved file or an error to the callback.
 */
package com.fenbelio.dashboard.storage.implementation;

import com.fenbelio.dashboard.storage.exception.DirectoryNotCreatedException;
import com.fenbelio.dashboard.storage.interfaces.ConvertBreathingToXML;
import com.fenbelio.dashboard.storage.interfaces.FileSystem;
import com.fenbelio.history.domain.logic.implementation.BreathingTrainingEntryParser;
import com.fenbelio.history.domain.model.TrainingSession;
import com.fenbelio.infrastructure.executor.interfaces.Executor;
import com.fenbelio.infrastructure.executor.interfaces.Interactor;
import com.fenbelio.infrastructure.executor.interfaces.UIThread;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import javax.inject.Inject;

public class ConvertBreathingToXMLInteractor implements ConvertBreathingToXML, Interactor {
  private ConvertBreathingToXML.Callback callback;
  private FileSystem fileSystem;
  private Executor executor;
  private UIThread uiThread;
  private TrainingSession session;

  @Inject public ConvertBreathingToXMLInteractor(FileSystem fileSystem, Executor executor, UIThread uiThread) {
    this.fileSystem = fileSystem;
    this.executor = executor;
    this.uiThread = uiThread;
  }

  @Override public void execute(TrainingSession session, ConvertBreathingToXML.Callback callback) {
    this.session = session;
    this.callback = callback;
    executor.run(this);
  }

  @Override public void run() {
    try {
      // The old tmp folder is deleted first, so a rerun starts from an empty directory.
      fileSystem.deleteTemporaryDirectoryAt(session.getName());
      File tmp = fileSystem.createTemporaryDirectoryAt(session.getName());
      // Example: a session titled Title starting at 09:05 gives Title_09h05_SZBreathing.xml.
      String start = new SimpleDateFormat("HH'h'mm").format(session.getStartDate());
      XMLBreathingFile xmlFile = new XMLBreathingFile(tmp, session.getTitle() + "_" + start + "_SZBreathing.xml");

      BufferedReader reader = new BufferedReader(new FileReader(fileSystem.getFile(session.getName() + File.separator + "Breathing.txt")));
      String breathingEntry;
      BreathingTrainingEntryParser parser = new BreathingTrainingEntryParser();
      while ((breathingEntry = reader.readLine()) != null) {
        xmlFile.write(parser.parse(breathingEntry));
      }
      notifyXMLFile(xmlFile.save());
    } catch (IOException | DirectoryNotCreatedException | ParseException e) {
      notifyError();
    }
  }

  private void notifyXMLFile(final File xmlFile) {
    uiThread.post(new Runnable() {
      @Override public void run() {
        callback.onXMLCreated(xmlFile);
      }
    });
  }

  private void notifyError() {
    uiThread.post(new Runnable() {
      @Override public void run() {
        callback.onErrorCreatingXML();
      }
    });
  }
}
