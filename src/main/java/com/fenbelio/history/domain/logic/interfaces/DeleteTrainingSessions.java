/*
 * Contract for deleting a whole list of training sessions in one call, with no result returned.
 */
package com.fenbelio.history.domain.logic.interfaces;

import com.fenbelio.history.domain.model.TrainingSession;

import java.util.List;

public interface DeleteTrainingSessions {

    void execute(List<TrainingSession> trainingSessions);

}
