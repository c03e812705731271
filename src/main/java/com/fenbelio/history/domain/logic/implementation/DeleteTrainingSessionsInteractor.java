/*
 * Deletes a list of training sessions on the executor's thread by calling each session's delete
 * with the file system. execute stores the list and schedules run; nothing reports completion or
 * failure back to the caller.
 */
package com.fenbelio.history.domain.logic.implementation;

import com.fenbelio.dashboard.storage.interfaces.FileSystem;
import com.fenbelio.history.domain.logic.interfaces.DeleteTrainingSessions;
import com.fenbelio.history.domain.model.TrainingSession;
import com.fenbelio.infrastructure.executor.interfaces.Executor;
import com.fenbelio.infrastructure.executor.interfaces.Interactor;

import java.util.List;

import javax.inject.Inject;

public class DeleteTrainingSessionsInteractor implements DeleteTrainingSessions, Interactor
{
    private List<TrainingSession> trainingSessions;

    private FileSystem fileSystem;
    private Executor executor;

    @Inject
    public DeleteTrainingSessionsInteractor(FileSystem fileSystem, Executor executor)
    {
        this.fileSystem = fileSystem;
        this.executor = executor;
    }

    @Override
    public void execute(List<TrainingSession> trainingSessions)
    {
        this.trainingSessions = trainingSessions;

        this.executor.run(this);
    }

    @Override
    public void run()
    {
        // An empty list does nothing. An exception from one session ends the loop, so the sessions
        // after it are not deleted.
        for (TrainingSession session : this.trainingSessions)
        {
            session.delete(this.fileSystem);
        }
    }
}
