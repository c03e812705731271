/*
 * Converts a training session's breathing data to XML and reports the outcome through the
 * callback, with the created file or an error, instead of a return value.
 */
package com.fenbelio.dashboard.storage.interfaces;

import com.fenbelio.history.domain.model.TrainingSession;

import java.io.File;

public interface ConvertBreathingToXML {

  void execute(TrainingSession trainingSession, ConvertBreathingToXML.Callback callback);

  interface Callback {
    void onXMLCreated(File xml);
    void onErrorCreatingXML();
  }

}
