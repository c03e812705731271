/*
 * Contract that looks up a TrainingSession by file name. Callback receives a non-null session or
 * notice that none was found.
 */
package com.fenbelio.history.domain.logic.interfaces;

import android.support.annotation.NonNull;

import com.fenbelio.history.domain.model.TrainingSession;

public interface GetTrainingSessionByName {

    interface Callback {

        void onTrainingSessionLoaded(@NonNull TrainingSession trainingSession);

        void onNoTrainingSessionFound();

    }

    void execute(@NonNull String fileName, @NonNull Callback callback);

}
