/*
 * Contract for building a TCX file from a TrainingSession. Callback gets the session back with one
 * of three outcomes: created, failed, or no rowing file.
 */
package com.fenbelio.history.domain.logic.interfaces;

import com.fenbelio.history.domain.model.TrainingSession;

public interface CreateTCXFile {

    interface Callback {

        void onFileCreated(TrainingSession trainingSession);

        void onErrorCreatingFile(TrainingSession trainingSession);

        void onNoRowingFile(TrainingSession trainingSession);

    }

    void execute(TrainingSession trainingSession, Callback callback);

}
