/*
 * Contract that loads a TrainingHistory and delivers it through a Callback with a single method.
 */
package com.fenbelio.history.domain.logic.interfaces;

import com.fenbelio.history.domain.model.TrainingHistory;

public interface GetTrainingHistory {

    interface Callback {
        void onTrainingHistoryLoaded(TrainingHistory trainingHistory);
    }

    void execute(Callback callback);
}
